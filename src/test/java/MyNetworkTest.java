/*
 * Tests MyNetwork directly: block counting and two-way relations, exception types and their
 * printed text, group value sums and age statistics as members come and go, and the order in which
 * group checks run. printed captures what a call writes to standard output, which is how exception
 * print text is checked. Printed counts are totals for the whole JVM, so an assertion on them
 * depends on which other tests in the class raise the same exception.
 */
import com.caldazo.spec1.main.Group;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Each test class runs in its own JVM (pom.xml), so the static exception counts start at zero here.
class MyNetworkTest {
    /**
     * JUnit creates a new instance for each test method by default, so every test starts with an
     * empty network.
     */
    private final MyNetwork network = new MyNetwork();

    private void add(int id, int age) throws Exception {
        // Names are "p" plus the id; only the id and age matter to these tests.
        network.addPerson(new MyPerson(id, "p" + id, age));
    }

    /** What call prints on standard output, trimmed. */
    static String printed(Executable call) throws Throwable {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // The finally restores System.out even when call throws, so a failed call cannot leave
        // output captured. trim drops the trailing line separator.
        try {
            call.execute();
        } finally {
            System.setOut(console);
        }
        return out.toString().trim();
    }

    @Test
    void relationsLinkBothSidesAndJoinBlocks() throws Exception {
        add(1, 10);
        add(2, 20);
        add(3, 30);
        add(4, 40);
        network.addRelation(1, 2, 5);
        assertEquals(5, network.queryValue(2, 1));
        assertEquals(4, network.queryPeopleSum());
        // Four people start as 4 blocks, and the 1-2 merge leaves 3.
        assertEquals(3, network.queryBlockSum());
        assertTrue(network.isCircle(1, 2));
        assertFalse(network.isCircle(1, 3));
        network.addRelation(2, 3, 1); // the deeper root takes the other one
        network.addRelation(1, 3, 1); // already one block: the count stays
        // The 2-3 merge brings the count to 2, {1,2,3} and {4}; the 1-3 merge changes nothing.
        assertEquals(2, network.queryBlockSum());
        assertTrue(network.isCircle(1, 3));
        assertFalse(network.isCircle(4, 3));
    }

    @Test
    void personAndRelationErrorsNameTheFailingIds() throws Throwable {
        add(1, 10);
        add(2, 20);
        network.addRelation(1, 2, 5);
        assertThrows(MyEqualPersonIdException.class, () -> add(1, 30));
        // the other tests raise pinf too, so only the failing id and its own count are fixed here
        assertTrue(printed(assertThrows(MyPersonIdNotFoundException.class,
                () -> network.addRelation(5, 6, 1))::print).endsWith(", 5-1"));
        // queryValue(1, 6) names 6, the only missing id.
        assertTrue(printed(assertThrows(MyPersonIdNotFoundException.class,
                () -> network.queryValue(1, 6))::print).endsWith(", 6-1"));
        assertThrows(MyPersonIdNotFoundException.class, () -> network.isCircle(6, 1));
        // The pair is given as 2, 1 but printed as 1 then 2. The failed call leaves the earlier
        // value 5 in place.
        assertEquals("er-1, 1-1, 2-1", printed(assertThrows(MyEqualRelationException.class,
                () -> network.addRelation(2, 1, 7))::print));
        assertEquals(5, network.queryValue(1, 2));
        assertEquals(2, network.queryPeopleSum());
    }

    @Test
    void groupKeepsValueSumAndAgesAsItChanges() throws Exception {
        add(1, 10);
        add(2, 20);
        add(3, 30);
        network.addRelation(1, 2, 4);
        network.addGroup(new MyGroup(7));
        network.addToGroup(1, 7);
        network.addToGroup(2, 7); // linked to a member already inside
        network.addRelation(2, 3, 100); // 3 is not in the group yet
        Group group = network.getGroup(7);
        // 8 is the 1-2 value counted once from each side; the 2-3 value stays out while 3 is
        // outside the group.
        assertEquals(8, group.getValueSum());
        network.addToGroup(3, 7);
        network.addRelation(1, 3, 1); // both inside
        assertEquals(3, group.getSize());
        // Adding 3 brings in its earlier relation: 2 * (4 + 100 + 1) = 210.
        assertEquals(210, group.getValueSum());
        // Ages 10, 20 and 30 give a mean of 20 and a variance of (100 + 0 + 100) / 3, which is 66
        // with the fraction dropped.
        assertEquals(20, group.getAgeMean());
        assertEquals(66, group.getAgeVar());
        network.delFromGroup(3, 7);
        assertEquals(2, group.getSize());
        assertEquals(8, group.getValueSum());
        // With 3 gone, ages 10 and 20 give a mean of 15 and a variance of (25 + 25) / 2 = 25, and
        // the sum falls back to 8.
        assertEquals(15, group.getAgeMean());
        assertEquals(25, group.getAgeVar());
    }

    @Test
    void groupErrorsCheckGroupThenPersonThenMembership() throws Exception {
        add(1, 10);
        network.addGroup(new MyGroup(7));
        assertThrows(MyEqualGroupIdException.class, () -> network.addGroup(new MyGroup(7)));
        // Neither person 9 nor group 8 exists, and the group error wins.
        assertThrows(MyGroupIdNotFoundException.class, () -> network.addToGroup(9, 8));
        assertThrows(MyPersonIdNotFoundException.class, () -> network.addToGroup(9, 7));
        network.addToGroup(1, 7);
        assertThrows(MyEqualPersonIdException.class, () -> network.addToGroup(1, 7));
        network.delFromGroup(1, 7);
        // Removing a non-member raises the same type as a duplicate add.
        assertThrows(MyEqualPersonIdException.class, () -> network.delFromGroup(1, 7));
        assertEquals(0, network.getGroup(7).getSize());
    }

    @Test
    void relationNotFoundCountsEqualIdsOnce() throws Throwable {
        // the only test here that raises rnf, so the totals start at zero
        add(3, 30);
        // The text is the total, then each id with its own count. Both ids are 3, yet each throw
        // adds one to that id's count, not two.
        assertEquals("rnf-1, 3-1, 3-1", printed(assertThrows(MyRelationNotFoundException.class,
                () -> network.queryValue(3, 3))::print));
        assertEquals("rnf-2, 3-2, 3-2", printed(assertThrows(MyRelationNotFoundException.class,
                () -> network.queryValue(3, 3))::print));
    }
}
