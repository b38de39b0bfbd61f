// Stand-in for a material3 holder R8 named after AlertDialogKt: its callers use TextButton (i) and the composableLambda factory (e0).
package unnamed;

public final class AlertDialogs {
    private AlertDialogs() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) with its defaults mask. */
    public static void i(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        ComposeWidgets.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** composableLambda(key, block). */
    public static ComposableLambdaNImpl e0(int key, Object block, ag0 composer) {
        return ComposableFactory.composableLambda(key, block, composer);
    }
}
