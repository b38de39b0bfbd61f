// Stand-in for androidx.compose.ui.node.LayoutNode as the semantics and scroll-capture code sees it (with the order of nodes in the tree).
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public class TreeNode extends LayoutNode {
    /** Orders nodes as the tree is walked depth first (parents before children, siblings in order). */
    public static final Comparator ORDER = new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            ArrayList<Integer> pa = path((LayoutNode) a);
            ArrayList<Integer> pb = path((LayoutNode) b);
            for (int i = 0; i < Math.min(pa.size(), pb.size()); i++) {
                int c = Integer.compare(pa.get(i), pb.get(i));
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(pa.size(), pb.size());
        }
    };

    /** The child indexes from the root down to the node. */
    static ArrayList<Integer> path(LayoutNode node) {
        ArrayList<Integer> path = new ArrayList<>();
        for (LayoutNode n = node; n != null && n.parent != null; n = n.parent) {
            path.add(0, n.parent.children.indexOf(n));
        }
        return path;
    }

    public TreeNode() {
    }
}
