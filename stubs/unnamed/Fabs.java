// Stand-in for androidx.compose.material3.FloatingActionButtonKt (SmallFloatingActionButton) under the name its callers use.
package unnamed;

public final class Fabs {
    private Fabs() {
    }

    /**
     * SmallFloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content) with the defaults
     * mask (bit 1 modifier): a Button node named by its content (an icon's description).
     */
    public static void small(kotlin.jvm.functions.Function0 onClick, Modifier modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object content, ag0 composer, int changed, int defaults) {
        NodeLabels.clickable(composer, "Button", NodeLabels.modifier(modifier, defaults, 2), true, onClick, null, content);
    }
}
