/*
 * Feeds a fixed command script to Main through System.in and checks the whole printed output line
 * by line: success lines, query results and exception text.
 */
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MainTest {
    @Test
    void runsEachCommandAndPrintsOneLineForIt() throws Throwable {
        String script = "addPerson 1 Ann 10\naddPerson 2 Bob 20\naddPerson 3 Cy 30\n\n"
                + "addRelation 1 2 5\nqueryValue 2 1\nqueryValue 1 3\nqueryPeopleSum\n"
                + "isCircle 1 2\nisCircle 1 3\nqueryBlockSum\naddGroup 7\naddGroup 7\n"
                + "addToGroup 2 7\ndelFromGroup 2 7\naddRelation 1 9 1\naddRelation 2 1 3\n";
        InputStream console = System.in;
        // This must be set before main runs, because main wraps System.in in its reader at the
        // start. The finally restores the console.
        System.setIn(new ByteArrayInputStream(script.getBytes("UTF-8")));
        try {
            // The blank line prints nothing, so 17 input lines give 16 output lines. The er line
            // lists 1 before 2 although the command gives 2 first.
            assertEquals(String.join(System.lineSeparator(), "Ok", "Ok", "Ok", "Ok", "5",
                    "rnf-1, 1-1, 3-1", "3", "true", "false", "2", "Ok", "egi-1, 7-1", "Ok", "Ok",
                    "pinf-1, 9-1", "er-1, 1-1, 2-1"),
                    MyNetworkTest.printed(() -> Main.main(new String[0])));
        } finally {
            System.setIn(console);
        }
    }
}
