package unnamed;

/**
 * Small pieces the live screen's lambdas draw with: a plain text, a text button, and the
 * recomposition of a restart block.
 */
public final class SessionUi {
    private SessionUi() {
    }

    public static void text(String text, Object composer) {
        // 131070: every argument after the text keeps its default.
        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
    }

    public static void text(int resId, Object composer) {
        text(StringResources.getString(resId, (Composer) composer), composer);
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, String label, Object composer) {
        TextButtons.button(onClick, new TextContent(label), null, true, null, null, null, null, null, null,
                (Composer) composer, 0, 1020);
    }

    /**
     * The live screen's prompt to keep this meeting's language setup for new meetings, shown while
     * show is true: Save runs onSave (which stores the session's language policy as the default of
     * new meetings) and closes the prompt, Close only closes it (onDismiss).
     */
    public static void languagePrompt(Object session, boolean show, kotlin.jvm.functions.Function1 onSave,
            kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1737415170);
        if (show) {
            text(app.galdario.R.string.language_setup_start_title, composer);
            textButton(() -> {
                onSave.invoke(kotlin.Unit.INSTANCE);
                onDismiss.invoke();
                return kotlin.Unit.INSTANCE;
            }, StringResources.getString(app.galdario.R.string.save, composer), composer);
            textButton(onDismiss, StringResources.getString(app.galdario.R.string.close, composer), composer);
        }
        composer.endReplaceGroup();
    }

    /** The content of a button or a slot: one text. */
    public static final class TextContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        public final String label;

        public TextContent(String label) {
            this.label = label;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            text(label, composer);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
