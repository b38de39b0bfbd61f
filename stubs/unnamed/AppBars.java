// Stand-in for androidx.compose.material3.AppBarKt (TopAppBar) under the name its callers use.
package unnamed;

public final class AppBars {
    private AppBars() {
    }

    /**
     * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) with the defaults mask (bit 1
     * modifier): a TopAppBar node holding the navigation icon, the title and the actions (a RowScope).
     */
    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "TopAppBar", NodeLabels.modifier(modifier, defaults, 2), null, null, true, null, null, null,
                (c, ch) -> {
                    WidgetNodes.slot(navigationIcon, null, (ag0) c);
                    WidgetNodes.slot(title, null, (ag0) c);
                    WidgetNodes.slot((defaults & 8) != 0 ? null : actions, NodeLabels.SCOPED, (ag0) c);
                    return uz4.a;
                });
    }
}
