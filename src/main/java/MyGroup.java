/*
 * Holds a group's members by id and keeps running sums so its queries need no scan. ageSum and
 * ageSqrSum feed the mean and variance. valueSum holds twice the total relation value among
 * members. addPerson and delPerson update all three sums. Relations created after both ends have
 * joined reach valueSum only through addRelation.
 */
import com.caldazo.spec1.main.Group;
import com.caldazo.spec1.main.Person;

import java.util.HashMap;

// ageSum统计所有人的年龄之和，用于计算平均值
// ageVar通过
//   对于 (x - average)^2可以推得上式(x^2 - 2x*avg + avg^2)
//   其中x^2的和通过ageSqrSum统计
//   x的和通过ageSum统计
//   人数取HashMap大小
public class MyGroup implements Group {
    private int id;
    private HashMap<Integer, MyPerson> people;
    private int valueSum;
    private int ageSum; // 用于计算均值与方差
    private int ageSqrSum;

    public MyGroup(int id) {
        this.id = id;
        this.people = new HashMap<>();
        this.valueSum = 0;
        this.ageSum = 0;
        this.ageSqrSum = 0;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void addPerson(Person person) {
        ageSum += person.getAge();
        ageSqrSum += person.getAge() * person.getAge();
        for (Integer id : people.keySet()) {
            if (person.isLinked(people.get(id))) {
                // Each link is added twice, once for each direction, so valueSum sums values over
                // ordered member pairs.
                valueSum += 2 * person.queryValue(people.get(id));
            }
        }
        // The put comes after the loop so the newcomer is not checked against itself. A Person
        // that is not a MyPerson fails this cast with ClassCastException.
        people.put(person.getId(), (MyPerson) person);
    }

    @Override
    public boolean hasPerson(Person person) {
        return people.containsKey(person.getId());
    }

    @Override
    public int getValueSum() {
        return valueSum;
    }

    @Override
    public int getAgeMean() {
        if (people.size() == 0) {
            return 0;
        } else {
            // This is integer division and it truncates: ages 20 and 21 give a mean of 20.
            return ageSum / people.size();
        }
    }

    @Override
    public int getAgeVar() {
        int num = people.size();
        if (num == 0) {
            return 0;
        }
        int ageAverage = getAgeMean();
        // This uses the truncated mean. For ages 20 and 21 it gives 841 - 2*41*20 + 2*400 = 1, and
        // 1/2 then yields 0.
        int differenceValue = ageSqrSum - 2 * ageSum * ageAverage +
                num * ageAverage * ageAverage;
        return differenceValue / num;
    }

    @Override
    public void delPerson(Person person) { // 移除后的信息更新
        // Removing first keeps the departing person out of the loop below. The subtractions assume
        // the person was a member.
        people.remove(person.getId());
        ageSum -= person.getAge();
        ageSqrSum -= person.getAge() * person.getAge();
        for (Integer id : people.keySet()) {
            if (person.isLinked(people.get(id))) {
                valueSum -= 2 * person.queryValue(people.get(id));
            }
        }
    }

    @Override
    public int getSize() {
        return people.size();
    }

    public void addRelation(int id1, int id2, int value) {
        // 只有两个人都在组内才计入
        if (people.containsKey(id1) && people.containsKey(id2)) {
            valueSum += 2 * value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof MyGroup)) {
            return false;
        } else {
            // Two groups are equal exactly when their ids match, whatever their members are.
            return this.id == ((MyGroup) obj).getId();
        }
    }
}
