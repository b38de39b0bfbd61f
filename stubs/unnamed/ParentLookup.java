// Stand-in for NavDestination.hierarchy's step (generateSequence { it.parent }) under the name ParentLookup: a destination's parent graph.
package unnamed;

public final class ParentLookup implements Action1 {
    public static final ParentLookup INSTANCE = new ParentLookup();

    private ParentLookup() {
    }

    @Override
    public Object invoke(Object destination) {
        return ((Destination) destination).parent;
    }
}
