// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under another name; R8 merged a TextButton into it.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambdaNImpl remember(int key, Object block, ag0 composer) {
        return ComposeRuntime.rememberLambda(composer, key, true, block);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        ComposableFactory.clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        ComposableFactory.clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }
}
