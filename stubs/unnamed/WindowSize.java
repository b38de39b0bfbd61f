// Stand-in for the foundation ScrollState as remembered by WindowInfo.windowSize (rememberScrollState): the ScrollState b44.
package unnamed;

public class WindowSize extends b44 {
    public WindowSize(int initial) {
        super(initial);
    }
}
