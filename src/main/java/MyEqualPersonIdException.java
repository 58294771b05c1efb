/*
 * Builds the equal-person-id error. The counts are static, so all instances share them: a running
 * total of constructions plus a tally per person id. print shows the totals at the moment it is
 * called, so later constructions are reflected.
 */
import com.caldazo.spec1.exceptions.EqualPersonIdException;

import java.util.HashMap;

public class MyEqualPersonIdException extends EqualPersonIdException {
    private final int personId;
    private static int sumOfTrig = 0;
    private static HashMap<Integer, Integer> personTrig = new HashMap<>();

    public MyEqualPersonIdException(int id) {
        this.personId = id;
        sumOfTrig++;
        if (personTrig.containsKey(id)) {
            int num = personTrig.get(id);
            personTrig.put(id, num + 1);
        } else {
            personTrig.put(id, 1);
        }
    }

    // epi-sumOfTrig, id-numOfTrig
    @Override
    public void print() {
        System.out.println("epi-" + sumOfTrig + ", " + personId + "-"
                + personTrig.get(personId));
    }
}
