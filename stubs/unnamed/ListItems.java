// Stand-in for androidx.compose.material3.ListItemKt (ListItem) under the name its callers use.
package unnamed;

public final class ListItems {
    private ListItems() {
    }

    /**
     * ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors) with the defaults mask
     * (bit 1 modifier): a ListItem node named by its headline, holding the leading, headline, supporting and trailing content.
     */
    public static void listItem(Object headlineContent, Modifier modifier, Object supportingContent, Object leadingContent,
            Object trailingContent, Object colors, ag0 composer, int changed, int defaults) {
        LayoutNode node = WidgetNodes.emit(composer, "ListItem", NodeLabels.modifier(modifier, defaults, 2), null, null, true, null, null,
                null, (c, ch) -> {
                    WidgetNodes.slot(headlineContent, null, (ag0) c);
                    WidgetNodes.slot((defaults & 16) != 0 ? null : leadingContent, null, (ag0) c);
                    WidgetNodes.slot((defaults & 8) != 0 ? null : supportingContent, null, (ag0) c);
                    WidgetNodes.slot((defaults & 32) != 0 ? null : trailingContent, null, (ag0) c);
                    return uz4.a;
                });
        NodeLabels.named(node);
    }
}
