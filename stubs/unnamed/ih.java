// Stand-in for the selection container's layout policy (a simple box of its children) under an R8 name: i.
package unnamed;

public final class ih {
    public static final MeasurePolicy.Layout i = new MeasurePolicy.Layout("Box", null, Alignments.TOP_START, false);

    private ih() {
    }
}
