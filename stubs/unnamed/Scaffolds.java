// Stand-in for androidx.compose.material3.ScaffoldKt (Scaffold) under the name its callers use: one node holding the top bar, the content (given zero inner padding, as nothing is measured), the bottom bar, the floating action button and the snackbar host.
package unnamed;

public final class Scaffolds {
    private Scaffolds() {
    }

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content).
     */
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            ag0 composer, int changed, int defaults) {
        final ContentPadding innerPadding = new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);
        WidgetNodes.emit(composer, "Scaffold", modifier, null, null, true, null, null, null,
                (c, ch) -> {
                    ag0 composer1 = (ag0) c;
                    WidgetNodes.slot(topBar, null, composer1);
                    WidgetNodes.slot(content, innerPadding, composer1);
                    WidgetNodes.slot(bottomBar, null, composer1);
                    WidgetNodes.slot(floatingActionButton, null, composer1);
                    WidgetNodes.slot(snackbarHost, null, composer1);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
