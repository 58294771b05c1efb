/*
 * Reads commands from standard input one line at a time, runs each against a single MyNetwork and
 * prints one line per command: the query result, "Ok" for a change, or the text the matching
 * checked exception prints. main owns the loop and the error handling, run picks the command by
 * its first word and dispatches it, and arg parses the numeric arguments. All state lives in the
 * one network, so later commands see everything earlier ones added.
 */
import com.caldazo.spec1.exceptions.EqualGroupIdException;
import com.caldazo.spec1.exceptions.EqualPersonIdException;
import com.caldazo.spec1.exceptions.EqualRelationException;
import com.caldazo.spec1.exceptions.GroupIdNotFoundException;
import com.caldazo.spec1.exceptions.PersonIdNotFoundException;
import com.caldazo.spec1.exceptions.RelationNotFoundException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// 每行一条指令：方法名 + 参数，输出一行结果或异常信息
public class Main {
    public static void main(String[] args) throws IOException {
        MyNetwork network = new MyNetwork();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = reader.readLine()) != null) {
            // Blank or whitespace-only lines are skipped and print nothing, so the output has
            // exactly one line per real command.
            if (line.trim().isEmpty()) {
                continue;
            }
            try {
                // Trimming before the split stops leading spaces from producing an empty first
                // word. Only the six checked exceptions below are caught, so an unknown command, a
                // missing argument or a non-numeric number throws out of main and ends the run.
                System.out.println(run(network, line.trim().split("\\s+")));
            } catch (EqualPersonIdException e) {
                e.print();
            } catch (EqualRelationException e) {
                e.print();
            } catch (PersonIdNotFoundException e) {
                e.print();
            } catch (RelationNotFoundException e) {
                e.print();
            } catch (EqualGroupIdException e) {
                e.print();
            } catch (GroupIdNotFoundException e) {
                e.print();
            }
        }
    }

    private static String run(MyNetwork network, String[] words) throws EqualPersonIdException,
            EqualRelationException, PersonIdNotFoundException, RelationNotFoundException,
            EqualGroupIdException, GroupIdNotFoundException {
        // Argument positions follow the network method's parameter order; for example,
        // "addRelation 1 2 5" calls addRelation(1, 2, 5).
        switch (words[0]) {
            case "addPerson":
                // The name is the only argument taken as raw text; the id and age are parsed.
                network.addPerson(new MyPerson(arg(words, 1), words[2], arg(words, 3)));
                return "Ok";
            case "addRelation":
                network.addRelation(arg(words, 1), arg(words, 2), arg(words, 3));
                return "Ok";
            case "queryValue":
                return String.valueOf(network.queryValue(arg(words, 1), arg(words, 2)));
            case "queryPeopleSum":
                return String.valueOf(network.queryPeopleSum());
            case "isCircle":
                return String.valueOf(network.isCircle(arg(words, 1), arg(words, 2)));
            case "queryBlockSum":
                return String.valueOf(network.queryBlockSum());
            case "addGroup":
                network.addGroup(new MyGroup(arg(words, 1)));
                return "Ok";
            case "addToGroup":
                // For both group commands the person id comes first and the group id second.
                network.addToGroup(arg(words, 1), arg(words, 2));
                return "Ok";
            case "delFromGroup":
                network.delFromGroup(arg(words, 1), arg(words, 2));
                return "Ok";
            default:
                throw new IllegalArgumentException("unknown command: " + words[0]);
        }
    }

    private static int arg(String[] words, int index) {
        // A non-numeric word throws NumberFormatException and a missing index throws
        // ArrayIndexOutOfBoundsException; main catches neither.
        return Integer.parseInt(words[index]);
    }
}
