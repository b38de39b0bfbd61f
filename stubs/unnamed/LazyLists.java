// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (LazyColumn) under the name its callers use: a List node that composes every item its content adds (nothing is measured, so no item is left out).
package unnamed;

public class LazyLists {
    protected LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content) with the defaults mask (bit 0 modifier, bit 1 state): content (a LazyListScope receiver) adds
     * the items, which compose in order (reversed for reverseLayout) as the List node's children.
     */
    public static void column(Modifier modifier, ListState state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            ag0 composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || state == null) {
            ListStates.remember(composer);
        }
        boolean reversed = (defaults & 8) == 0 && reverseLayout;
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        WidgetNodes.emit(composer, "List", NodeLabels.modifier(modifier, defaults, 1), null, null, true, null, null, null,
                (c, ch) -> {
                    scope.composeItems((ag0) c, reversed);
                    return uz4.a;
                });
    }

    /** LazyColumn under its other name. */
    public static void lazyColumn(Modifier modifier, ListState state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            ag0 composer, int changed, int defaults) {
        column(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, defaults);
    }
}
