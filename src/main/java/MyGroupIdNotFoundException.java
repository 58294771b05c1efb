/*
 * Builds the group-id-not-found error. Static counters shared by all instances hold a total of
 * constructions and a tally per group id. print reports both as they stand at the moment it runs,
 * so it can show counts raised after this exception was made.
 */
import com.caldazo.spec1.exceptions.GroupIdNotFoundException;

import java.util.HashMap;

public class MyGroupIdNotFoundException extends GroupIdNotFoundException {
    private final int groupId;
    private static int sumOfTrig = 0;
    private static HashMap<Integer, Integer> groupTrig = new HashMap<>();

    public MyGroupIdNotFoundException(int id) {
        this.groupId = id;
        sumOfTrig++;
        if (groupTrig.containsKey(id)) {
            int num = groupTrig.get(id);
            groupTrig.put(id, num + 1);
        } else {
            groupTrig.put(id, 1);
        }
    }

    // ginf-sumOfTrig, id-numOfTrig
    @Override
    public void print() {
        System.out.println("ginf-" + sumOfTrig + ", " + groupId + "-" +
                groupTrig.get(groupId));
    }
}
