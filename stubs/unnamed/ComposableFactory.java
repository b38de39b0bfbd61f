// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under another name; R8 merged button-like widgets, Card, the key code of a key event, a shared-flow factory, TypeIntrinsics' arity check and one of the app's button labels into it.
package unnamed;

public final class ComposableFactory {
    private ComposableFactory() {
    }

    /** The delete-term confirmation's title (one of the app's labels R8 merged here). */
    public static final ComposableContent confirmDialogTitle = ResourceLabel.of(app.galdario.R.string.delete_term);

    /** The meeting terms dialog's title. */
    public static final ComposableContent termsDialogTitle = ResourceLabel.of(app.galdario.R.string.industry_terms);

    /** App (merged here): the live screen's language-setup prompt (the session is its owner), drawn by SessionUi.languagePrompt. */
    public static void sessionPrompt(Object session, boolean show, Callback2 onSave, Clock2 onDismiss, Composer composer,
            int changed) {
        SessionUi.languagePrompt(session, show, onSave, onDismiss, composer, changed);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambdaNImpl composableLambda(int key, Object block, ag0 composer) {
        return ComposeRuntime.rememberLambda(composer, key, true, block);
    }

    public static ComposableLambdaNImpl rememberLambda(int key, Object block, ag0 composer) {
        return ComposeRuntime.rememberLambda(composer, key, true, block);
    }

    public static ComposableLambdaNImpl rememberComposableLambda(int key, Object block, ag0 composer) {
        return ComposeRuntime.rememberLambda(composer, key, true, block);
    }

    /** Key(nativeKeyCode): the key code in the high 32 bits. */
    public static long toKeyId(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    /** MutableSharedFlow(extraBufferCapacity, onBufferOverflow), no replay. */
    public static SharedEventFlow createFlow(int extraBufferCapacity, int defaultsMask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return new SharedEventFlow(0, extraBufferCapacity, onBufferOverflow);
    }

    /**
     * A clickable widget: a node of the kind with the click action and enabled state; its content
     * (a RowScope composable) is composed as its children. Bit 1 of defaults means the default modifier,
     * bit 2 the default enabled (true).
     */
    static LayoutNode clickable(String kind, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object content, ag0 composer, int defaults) {
        final Modifier m = (defaults & 2) != 0 || modifier == null ? sy2.a : modifier;
        final boolean on = (defaults & 4) != 0 || enabled;
        return UiNodes.emit(composer, kind, n -> {
            LayoutNode node = (LayoutNode) n;
            node.onClick = onClick;
            node.enabled = on;
            node.modifier = (vy2) m;
            return uz4.a;
        }, (c, ch) -> {
            invokeContent(content, c);
            return uz4.a;
        });
    }

    /** Runs scoped composable content (scope, composer, changed; the scope is RowScopeInstance) or plain content (composer, changed). */
    static void invokeContent(Object content, Object composer) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(RowScopeRef.INSTANCE, composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }

    /** Button (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** Button with one more style argument (border or elevation): the content is the 8th argument. */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** Button with elevation and border: the content is the 9th argument. */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A filled button of the app's second style (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void secondaryButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A filled button of the app's second style with one more style argument (border or elevation): the content is the 8th argument. */
    public static void secondaryButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A filled button of the app's second style with elevation and border: the content is the 9th argument. */
    public static void secondaryButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** OutlinedButton (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** OutlinedButton with one more style argument (border or elevation): the content is the 8th argument. */
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** OutlinedButton with elevation and border: the content is the 9th argument. */
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A button of the app's primary style (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void primaryButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A button of the app's primary style with one more style argument (border or elevation): the content is the 8th argument. */
    public static void primaryButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A button of the app's primary style with elevation and border: the content is the 9th argument. */
    public static void primaryButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** TextButton (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** TextButton with one more style argument (border or elevation): the content is the 8th argument. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** TextButton with elevation and border: the content is the 9th argument. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A text-button-shaped widget (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void showDialog(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A text-button-shaped widget with one more style argument (border or elevation): the content is the 8th argument. */
    public static void showDialog(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A text-button-shaped widget with elevation and border: the content is the 9th argument. */
    public static void showDialog(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A text-button-shaped widget (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void create(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A text-button-shaped widget with one more style argument (border or elevation): the content is the 8th argument. */
    public static void create(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A text-button-shaped widget with elevation and border: the content is the 9th argument. */
    public static void create(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A clickable list row (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void listItem(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A clickable list row with one more style argument (border or elevation): the content is the 8th argument. */
    public static void listItem(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A clickable list row with elevation and border: the content is the 9th argument. */
    public static void listItem(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A clickable drawer item (onClick, modifier, enabled, shape, colors, contentPadding, content): the content is the 7th argument. */
    public static void ModalNavigationDrawer(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A clickable drawer item with one more style argument (border or elevation): the content is the 8th argument. */
    public static void ModalNavigationDrawer(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object style, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** A clickable drawer item with elevation and border: the content is the 9th argument. */
    public static void ModalNavigationDrawer(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content): a container of its content. */
    public static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            ag0 composer, int changed, int defaults) {
        final Modifier m = (defaults & 1) != 0 || modifier == null ? sy2.a : modifier;
        UiNodes.emit(composer, "Card", n -> {
            ((LayoutNode) n).modifier = (vy2) m;
            return uz4.a;
        }, (c, ch) -> {
            invokeContent(content, c);
            return uz4.a;
        });
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity) (R8 merged it here): the function, checked to take arity arguments. */
    public static Object markFunction(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The app's Close button content: Text(stringResource(close)). */
    public static final ComposableContent closeButtonContent = ResourceLabel.of(app.galdario.R.string.close);

    /** The share screen's buttons: Share, Print, and a listener's Delete. */
    public static final ComposableContent shareButtonContent = ResourceLabel.of(app.galdario.R.string.share);
    public static final ComposableContent printButtonContent = ResourceLabel.of(app.galdario.R.string.print);
    public static final ComposableContent itemButtonContent = ResourceLabel.of(app.galdario.R.string.delete);
}
