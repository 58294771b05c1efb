/*
 * Keeps a network of people, their two-way weighted relations and their groups, and answers
 * queries about them. people and groups are maps keyed by id, and blocker tracks connected blocks:
 * addPerson registers each new id with it and addRelation merges the two ends, so isCircle and
 * queryBlockSum read connectivity without walking relations. Every new relation is also passed to
 * all groups so their value sums stay current. Each operation checks its ids before changing
 * anything and reports a bad id through the matching exception.
 */
import com.caldazo.spec1.exceptions.EqualGroupIdException;
import com.caldazo.spec1.exceptions.EqualPersonIdException;
import com.caldazo.spec1.exceptions.EqualRelationException;
import com.caldazo.spec1.exceptions.GroupIdNotFoundException;
import com.caldazo.spec1.exceptions.PersonIdNotFoundException;
import com.caldazo.spec1.exceptions.RelationNotFoundException;
import com.caldazo.spec1.main.Group;
import com.caldazo.spec1.main.Network;
import com.caldazo.spec1.main.Person;

import java.util.HashMap;

public class MyNetwork implements Network {
    private HashMap<Integer, MyPerson> people;
    private HashMap<Integer, MyGroup> groups;
    private Blocker blocker; // 并查集，维护连通块

    public MyNetwork() {
        this.people = new HashMap<>();
        this.groups = new HashMap<>();
        this.blocker = new Blocker();
    }

    @Override
    public boolean contains(int id) {
        return people.containsKey(id);
    }

    @Override
    public Person getPerson(int id) {
        return people.get(id);
    }

    @Override
    public void addPerson(Person person) throws EqualPersonIdException {
        if (people.containsKey(person.getId())) {
            throw new MyEqualPersonIdException(person.getId());
        }
        // The cast requires every Person passed here to be a MyPerson, as in MyGroup.
        people.put(person.getId(), (MyPerson) person);
        // Each new person starts as a block of its own, so four unlinked people give queryBlockSum
        // 4.
        blocker.initAddPerson(person.getId());
    }

    /**
     * id1 is checked before id2, so when both are missing only id1 is reported; addRelation(5, 6,
     * 1) fails on 5.
     */
    private void checkPeople(int id1, int id2) throws PersonIdNotFoundException {
        if (!people.containsKey(id1)) {
            throw new MyPersonIdNotFoundException(id1);
        } else if (!people.containsKey(id2)) {
            throw new MyPersonIdNotFoundException(id2);
        }
    }

    @Override
    public void addRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException, EqualRelationException {
        checkPeople(id1, id2);
        MyPerson person1 = people.get(id1);
        MyPerson person2 = people.get(id2);
        // An existing link is rejected before anything changes, whichever order the ids come in.
        if (person1.isLinked(person2)) {
            throw new MyEqualRelationException(id1, id2);
        }
        // Both sides store the same value, so queryValue returns it from either end.
        person1.addAcquaintance(person2, value);
        person2.addAcquaintance(person1, value);
        // Merging two ids that are already in one block leaves the block count unchanged.
        blocker.merge(id1, id2);
        // Every group sees every relation; MyNetworkTest shows a group adds the value to its sum
        // only when both ends are members.
        for (MyGroup group : groups.values()) {
            group.addRelation(id1, id2, value);
        }
    }

    @Override
    public int queryValue(int id1, int id2)
            throws PersonIdNotFoundException, RelationNotFoundException {
        checkPeople(id1, id2);
        // This check comes before the lookup because MyPerson.queryValue unboxes a map entry that
        // exists only for linked people.
        if (!people.get(id1).isLinked(people.get(id2))) {
            throw new MyRelationNotFoundException(id1, id2);
        }
        return people.get(id1).queryValue(people.get(id2));
    }

    @Override
    public int queryPeopleSum() {
        return people.size();
    }

    @Override
    public boolean isCircle(int id1, int id2) throws PersonIdNotFoundException {
        checkPeople(id1, id2);
        return blocker.isCircled(id1, id2);
    }

    @Override
    public int queryBlockSum() {
        return blocker.getBlockSum();
    }

    @Override
    public void addGroup(Group group) throws EqualGroupIdException {
        if (groups.containsKey(group.getId())) {
            throw new MyEqualGroupIdException(group.getId());
        }
        // MyGroup.addRelation keeps the value sum, so every group is a MyGroup.
        groups.put(group.getId(), (MyGroup) group);
    }

    @Override
    public Group getGroup(int id) {
        return groups.get(id);
    }

    /**
     * id is the person and id2 the group. The group is checked first, so addToGroup(9, 8) with
     * neither present reports group 8.
     */
    private void checkPersonAndGroup(int id, int id2)
            throws GroupIdNotFoundException, PersonIdNotFoundException {
        if (!groups.containsKey(id2)) {
            throw new MyGroupIdNotFoundException(id2);
        } else if (!people.containsKey(id)) {
            throw new MyPersonIdNotFoundException(id);
        }
    }

    @Override
    public void addToGroup(int id, int id2) throws GroupIdNotFoundException,
            PersonIdNotFoundException, EqualPersonIdException {
        checkPersonAndGroup(id, id2);
        // Adding someone who is already a member raises EqualPersonIdException with the person's
        // id.
        if (groups.get(id2).hasPerson(people.get(id))) {
            throw new MyEqualPersonIdException(id);
        }
        groups.get(id2).addPerson(people.get(id));
    }

    @Override
    public void delFromGroup(int id, int id2) throws GroupIdNotFoundException,
            PersonIdNotFoundException, EqualPersonIdException {
        checkPersonAndGroup(id, id2);
        // Removing someone who is not a member raises the same EqualPersonIdException type as a
        // duplicate add.
        if (!groups.get(id2).hasPerson(people.get(id))) {
            throw new MyEqualPersonIdException(id);
        }
        groups.get(id2).delPerson(people.get(id));
    }
}
