/*
 * Holds one person's id, name and age, plus a map from each acquaintance's id to the relation
 * value, which MyNetwork writes on both sides and reads back. Equality and ordering both go by id
 * alone.
 */
import com.caldazo.spec1.main.Person;

import java.util.HashMap;

public class MyPerson implements Person {
    private int id;
    private String name;
    private int age;
    private HashMap<Integer, Integer> acquaintance; // 熟人id -> 关系值

    public MyPerson(int id, String name, int age) {
        this.id = id;
        this.name = name;
        this.age = age;
        this.acquaintance = new HashMap<>();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public boolean equals(Object obj) {
        // Any Person with the same id counts as equal, even one of another class.
        if (obj == null || !(obj instanceof Person)) {
            return false;
        } else {
            return this.id == ((Person) obj).getId();
        }
    }

    @Override
    public boolean isLinked(Person person) {
        return acquaintance.containsKey(person.getId());
    }

    @Override
    public int queryValue(Person person) {
        // Unboxing throws NullPointerException when the person is not linked, so callers check
        // isLinked first.
        return acquaintance.get(person.getId());
    }

    @Override
    public int compareTo(Person obj) {
        return Integer.compare(id, obj.getId());
    }

    public void addAcquaintance(Person person, int value) {
        // put overwrites an existing value; MyNetwork rejects already-linked pairs before calling
        // this.
        acquaintance.put(person.getId(), value);
    }
}
