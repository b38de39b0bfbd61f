// Stand-in for the ui EmptyMeasurePolicy (the policy of a node without children, e.g. Spacer): it lays out nothing.
package unnamed;

public final class Empty implements wb0 {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "EmptyMeasurePolicy";
    }
}
