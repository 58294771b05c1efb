/*
 * Builds the person-id-not-found error. Static counters shared by all instances keep a running
 * total of constructions and a tally per person id. print shows the values current when it runs,
 * so constructions made later are included.
 */
import com.caldazo.spec1.exceptions.PersonIdNotFoundException;

import java.util.HashMap;

public class MyPersonIdNotFoundException extends PersonIdNotFoundException {
    private final int personId;
    private static int sumOfTrig = 0;
    private static HashMap<Integer, Integer> personTrig = new HashMap<>();

    public MyPersonIdNotFoundException(int id) {
        this.personId = id;
        sumOfTrig++;
        if (personTrig.containsKey(id)) {
            int num = personTrig.get(id);
            personTrig.put(id, num + 1);
        } else {
            personTrig.put(id, 1);
        }
    }

    @Override
    // pinf-sumOfTrig, id-numOfTrig
    public void print() {
        System.out.println("pinf-" + sumOfTrig + ", " + personId + "-" +
                personTrig.get(personId));
    }
}
