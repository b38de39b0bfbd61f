// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under another name; R8 merged a TextButton and an app back button into it.
package unnamed;

public final class ComposableLambdas implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int id;
    private final kotlin.jvm.functions.Function0 action;

    private ComposableLambdas() {
        this(0, null);
    }

    /** App content merged in here (composer, changed); 10: a top bar's back button that calls action. */
    public ComposableLambdas(int id, kotlin.jvm.functions.Function0 action) {
        this.id = id;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (id == 10) {
            IconButtons.iconButton(action, null, true, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                IconKt.Icon(new NamedIcon("AutoMirrored.Filled.ArrowBack"), "Back", null, 0L, (ag0) c, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, (ag0) composer, 0, 6);
        }
        return kotlin.Unit.INSTANCE;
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
