// Stand-in for a holder of Compose composition locals (a local of the layout context): no value unless a provider gives one.
package unnamed;

public final class CompositionLocals {
    public static final f01 LocalLayoutContext = new f01(1, lg0.y);

    private CompositionLocals() {
    }
}
