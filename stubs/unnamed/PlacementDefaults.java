// Stand-in for the empty placement block of a layout with no children (places nothing).
package unnamed;

public final class PlacementDefaults {
    private PlacementDefaults() {
    }

    public static final kotlin.jvm.functions.Function1 EMPTY = new kotlin.jvm.functions.Function1() {
        @Override
        public Object invoke(Object placementScope) {
            return kotlin.Unit.INSTANCE;
        }
    };
}
