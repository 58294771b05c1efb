/*
 * Builds the relation-not-found error, storing the two ids in ascending order. Static counters
 * shared across instances hold a total of constructions and a tally per id that each distinct id
 * adds to.
 */
import com.caldazo.spec1.exceptions.RelationNotFoundException;

import java.util.HashMap;

public class MyRelationNotFoundException extends RelationNotFoundException {
    // 升序排列
    private final int minId;
    private final int maxId;
    private static int sumOfTrig = 0;
    private static HashMap<Integer, Integer> personTrig = new HashMap<>();

    public MyRelationNotFoundException(int id1, int id2) {
        this.minId = Math.min(id1, id2);
        this.maxId = Math.max(id1, id2);
        sumOfTrig++;
        // When both ids are equal the id is counted once, so it gains 1 per exception, not 2.
        if (personTrig.containsKey(minId)) {
            int num = personTrig.get(minId);
            personTrig.put(minId, num + 1);
        } else {
            personTrig.put(minId, 1);
        }
        if (maxId != minId) {
            if (personTrig.containsKey(maxId)) {
                int num = personTrig.get(maxId);
                personTrig.put(maxId, num + 1);
            } else {
                personTrig.put(maxId, 1);
            }
        }
    }

    // rnf-sumOfTrig, id1-numOfTrig1, id2-numOfTrig2
    @Override
    public void print() {
        // Output puts the smaller id first. When the ids are equal, the same id and tally print
        // twice, while the tally itself rose only once.
        System.out.println("rnf-" + sumOfTrig + ", " + minId + "-" +
                personTrig.get(minId) + ", " +
                maxId + "-" + personTrig.get(maxId));
    }
}
