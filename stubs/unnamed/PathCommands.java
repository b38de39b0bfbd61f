// Stand-in for the vector PathBuilder under a second name.
package unnamed;

public class PathCommands extends VectorPathBuilder {
    public PathCommands(int defaultsMask) {
        super(defaultsMask);
    }
}
