// Stand-in for stringResource and ViewTreeViewModelStoreOwner.get, which R8 merged under one obfuscated name.
package unnamed;

public final class g15 {
    private g15() {
    }

    /** stringResource(id). */
    public static String w(int id, ag0 composer) {
        return ComposeRuntime.stringResource(id, null, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String x(int id, Object[] formatArgs, ag0 composer) {
        return ComposeRuntime.stringResource(id, formatArgs, composer);
    }

    /** ViewTreeViewModelStoreOwner.get(view). */
    public static Object j(android.view.View view) {
        return ComposeRuntime.viewTreeTag(view, app.galdario.R.id.view_tree_view_model_store_owner);
    }
}
