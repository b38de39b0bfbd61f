// Stand-in for foundation's default (debug) indication node under the name ActiveNode: whether it is drawn as pressed.
package unnamed;

public class ActiveNode {
    /** Whether a press is held on the node (its pressed overlay is drawn). */
    public boolean active;

    public ActiveNode() {
    }
}
