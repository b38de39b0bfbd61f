// Stand-in for the clickable material3 Surface (Surface(onClick, ...)) under the name its callers use.
package unnamed;

public final class ClickableSurfaces {
    private ClickableSurfaces() {
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * interactionSource, content) with the defaults mask (bit 1 modifier, bit 2 enabled): a clickable Surface node named by its
     * content's text.
     */
    public static void surface(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
            ag0 composer, int changed, int defaults) {
        NodeLabels.clickable(composer, "Surface", NodeLabels.modifier(modifier, defaults, 2), (defaults & 4) != 0 || enabled, onClick,
                null, content);
    }
}
