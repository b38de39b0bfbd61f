// Stand-in for androidx.compose.material3.IconKt under another name, whose callers also use an icon button of the app's style (an icon with its description, clickable).
package unnamed;

public class IconComposables extends IconKt {
    protected IconComposables() {
    }

    /**
     * An icon button: (icon, contentDescription, onClick, modifier, enabled, colors, tint, containerColor, interactionSource)
     * with the defaults mask (bit 3 modifier, bit 4 enabled); a Button node holding the Icon.
     */
    public static void Icon(Object icon, Object contentDescription, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object colors, long tint, long containerColor, Object interactionSource, ag0 composer, int changed, int defaults) {
        final String description = contentDescription instanceof CharSequence ? contentDescription.toString() : null;
        final long iconTint = (defaults & 64) != 0 ? ColorTokens.UNSPECIFIED : tint;
        kotlin.jvm.functions.Function2 iconSlot = (c, ch) -> {
            IconKt.Icon(icon, description, null, iconTint, (ag0) c, 0, iconTint == ColorTokens.UNSPECIFIED ? 8 : 0);
            return uz4.a;
        };
        NodeLabels.clickable(composer, "Button", NodeLabels.modifier(modifier, defaults, 8), (defaults & 16) != 0 || enabled, onClick, null, iconSlot);
    }
}
