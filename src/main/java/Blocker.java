/*
 * Tracks which person ids are connected using a union-find forest with a count of separate
 * components. initAddPerson makes an id its own root and raises the count. merge joins two trees
 * by rank and lowers the count only when their roots differed. isCircled compares roots. Every id
 * given to findFather, merge or isCircled must have been added first, or the map lookup unboxes
 * null and throws.
 */
import java.util.HashMap;

public class Blocker {
    private HashMap<Integer, Integer> fatherMap;
    private HashMap<Integer, Integer> rankMap; // 深度
    /**
     * Number of distinct roots, which is the number of connected components.
     */
    private int blockSum;

    public Blocker() {
        fatherMap = new HashMap<>();
        rankMap = new HashMap<>();
        blockSum = 0;
    }

    public void initAddPerson(int id) {
        fatherMap.put(id, id);
        rankMap.put(id, 1);
        blockSum++;
    }

    public int findFather(int id) {
        if (fatherMap.get(id) == id) {
            return id;
        }
        // The recursion reaches the root first, then repoints each node on the way back straight
        // at it: a chain 3→2→1 leaves both 3 and 2 pointing at 1.
        int newFather = findFather(fatherMap.get(id));
        fatherMap.put(id, newFather); // 不是迭代更新，而是递归更新
        return newFather;
    }

    public void merge(int id1, int id2) {
        int rootOfId1 = findFather(id1);
        int rootOfId2 = findFather(id2);
        int rankRootId1 = rankMap.get(rootOfId1);
        int rankRootId2 = rankMap.get(rootOfId2);
        if (rootOfId1 != rootOfId2) { // 之前根节点不同就合并 cnt--
            blockSum--;
        }
        if (rankRootId1 <= rankRootId2) {
            fatherMap.put(rootOfId1, rootOfId2); // 深度小的合并至深度大的
        } else {
            fatherMap.put(rootOfId2, rootOfId1);
        }
        // Rank grows only when two different trees of equal rank join, and root2 is the new parent
        // because the <= branch was taken.
        if (rankRootId1 == rankRootId2 && rootOfId1 != rootOfId2) { // 新根节点深度 +1
            rankMap.put(rootOfId2, rankRootId2 + 1);
        }
    }

    public int getBlockSum() {
        return blockSum;
    }

    public boolean isCircled(int id1, int id2) {
        return findFather(id1) == findFather(id2);
    }
}
