// Stand-in for androidx.compose.material3's menu (AndroidMenu_androidKt: DropdownMenu, DropdownMenuItem) under the name its callers use.
package unnamed;

public class BubbleMenuKt {
    protected BubbleMenuKt() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, content) with the defaults mask (bit 2 modifier): while expanded, a Menu node holding its items.
     */
    public static void DropdownMenu(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, Object content, ag0 composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(-1012420863);
        if (expanded) {
            WidgetNodes.emit(composer, "Menu", NodeLabels.modifier(modifier, defaults, 4), null, null, true, null, null, onDismissRequest,
                    NodeLabels.content(NodeLabels.SCOPED, content));
        }
        composer.endReplaceableGroup();
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding) with the defaults
     * mask (bit 2 modifier, bit 5 enabled): a MenuItem node named by its text.
     */
    public static void TextButton(Object text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, ag0 composer, int changed, int defaults) {
        NodeLabels.clickable(composer, "MenuItem", NodeLabels.modifier(modifier, defaults, 4), (defaults & 32) != 0 || enabled, onClick,
                null, leadingIcon, text, trailingIcon);
    }
}
