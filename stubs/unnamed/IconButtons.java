// Stand-in for androidx.compose.material3.IconButtonKt (IconButton) under the name its callers use.
package unnamed;

public class IconButtons {
    protected IconButtons() {
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, content) with the defaults mask (bit 1 modifier, bit 2 enabled): a Button
     * node named by its content (an icon's description or a text).
     */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            ag0 composer, int changed, int defaults) {
        NodeLabels.clickable(composer, "Button", NodeLabels.modifier(modifier, defaults, 2), (defaults & 4) != 0 || enabled, onClick,
                null, content);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its defaults mask. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, ag0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
