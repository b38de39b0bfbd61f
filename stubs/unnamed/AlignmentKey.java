// Stand-in for the layout AlignmentLine (a named line, such as a baseline, a child reports to its parent).
package unnamed;

public class AlignmentKey {
}
