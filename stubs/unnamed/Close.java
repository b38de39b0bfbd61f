// Stand-in for the vector PathNode.Close path command (a singleton).
package unnamed;

public final class Close extends PathSegment {
    public static final Close INSTANCE = new Close();

    private Close() {
        super(0);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
