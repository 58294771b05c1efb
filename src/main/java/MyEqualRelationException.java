/*
 * Builds the equal-relation error and orders the two ids so the smaller is always reported first.
 * Static counters shared by every instance hold a total of constructions and a per-id tally that
 * each id involved adds to.
 */
import com.caldazo.spec1.exceptions.EqualRelationException;

import java.util.HashMap;

public class MyEqualRelationException extends EqualRelationException {
    private final int minId;
    private final int maxId;
    private static int sumOfTrig = 0;
    private static HashMap<Integer, Integer> personTrig = new HashMap<>();

    public MyEqualRelationException(int id1, int id2) {
        this.minId = Math.min(id1, id2);
        this.maxId = Math.max(id1, id2);
        sumOfTrig++;
        // When both ids are equal the id is counted once, so a self-relation adds 1 to its tally
        // rather than 2.
        if (maxId != minId) {
            if (personTrig.containsKey(minId)) {
                int num = personTrig.get(minId);//首先处理较小的
                personTrig.put(minId, num + 1);
            } else {
                personTrig.put(minId, 1);
            }
            if (personTrig.containsKey(maxId)) {
                int num = personTrig.get(maxId);//处理较大的
                personTrig.put(maxId, num + 1);
            } else {
                personTrig.put(maxId, 1);
            }
        } else {
            if (personTrig.containsKey(minId)) {
                int num = personTrig.get(minId);
                personTrig.put(minId, num + 1);
            } else {
                personTrig.put(minId, 1);
            }
        }
    }

    // er-sumOfTrig, id1-numOfTrig1, id2-numOfTrig2
    @Override
    public void print() {
        // When the ids are equal, both halves print the same id and the same tally.
        System.out.println("er-" + sumOfTrig + ", " + minId + "-"
                + personTrig.get(minId) + ", " +
                maxId + "-" + personTrig.get(maxId));
    }
}
