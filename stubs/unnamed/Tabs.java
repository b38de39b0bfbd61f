// Stand-in for androidx.compose.material3.TabRowKt (ScrollableTabRow; the callers name it Tab) under the name its callers use: a TabRow node whose value is the selected index and whose children are the tabs.
package unnamed;

public final class Tabs {
    private Tabs() {
    }

    /** ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider, tabs). */
    public static void Tab(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, float edgePadding,
            Object indicator, Object divider, Object tabs, ag0 composer, int changed) {
        WidgetNodes.emit(composer, "TabRow", modifier, null, selectedTabIndex, true, null, null, null,
                WidgetNodes.slots(null, tabs));
    }
}
