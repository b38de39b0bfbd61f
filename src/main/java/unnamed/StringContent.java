package unnamed;

/** Button content that shows a fixed text (kind 6: the saved copy the restore button restores). */
public final class StringContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String text;
    public final int kind;

    public StringContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LoginTexts.text(text, composer);
        return kotlin.Unit.INSTANCE;
    }
}
