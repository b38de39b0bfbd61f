// Stand-in for androidx.compose.material3.ChipKt (AssistChip and its ChipContent) under the name its callers use.
package unnamed;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    /**
     * AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border) with the
     * defaults mask (bit 2 modifier, bit 3 enabled, bit 4 leading icon, bit 5 trailing icon): a Chip node named by its label.
     */
    public static void button(kotlin.jvm.functions.Function0 onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, ag0 composer, int changed, int defaults) {
        final Object leading = (defaults & 16) != 0 ? null : leadingIcon;
        final Object trailing = (defaults & 32) != 0 ? null : trailingIcon;
        kotlin.jvm.functions.Function2 content = (c, ch) -> {
            render(label, null, 0L, leading, trailing, 0L, 0L, null, (ag0) c, 0);
            return uz4.a;
        };
        NodeLabels.named(WidgetNodes.emit(composer, "Chip", NodeLabels.modifier(modifier, defaults, 4), null, null,
                (defaults & 8) != 0 || enabled, onClick, null, null, content));
    }

    /**
     * ChipContent(label, labelTextStyle, labelColor, leadingIcon, trailingIcon, leadingIconColor, trailingIconColor, padding):
     * the leading icon, the label and the trailing icon in a row.
     */
    public static void render(Object label, Object labelTextStyle, long labelColor, Object leadingIcon, Object trailingIcon,
            long leadingIconColor, long trailingIconColor, Object padding, ag0 composer, int changed) {
        WidgetNodes.slot(leadingIcon, null, composer);
        WidgetNodes.slot(label, null, composer);
        WidgetNodes.slot(trailingIcon, null, composer);
    }
}
