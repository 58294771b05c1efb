/*
 * Builds the equal-group-id error. The counts are static, so every instance shares them: one total
 * of constructions and one tally per group id. print reports the totals as they stand when it is
 * called, not when the exception was made.
 */
import com.caldazo.spec1.exceptions.EqualGroupIdException;

import java.util.HashMap;

public class MyEqualGroupIdException extends EqualGroupIdException {
    private final int groupId;
    private static int sumOfTrig = 0;
    private static HashMap<Integer, Integer> groupTrig = new HashMap<>();

    public MyEqualGroupIdException(int id) {
        this.groupId = id;
        sumOfTrig++;
        if (groupTrig.containsKey(id)) {
            int num = groupTrig.get(id);
            groupTrig.put(id, num + 1);
        } else {
            groupTrig.put(id, 1);
        }
    }

    // egi-sumOfTrig, id-numOfTrig
    @Override
    public void print() {
        System.out.println("egi-" + sumOfTrig + ", " + groupId + "-"
                + groupTrig.get(groupId));
    }
}
