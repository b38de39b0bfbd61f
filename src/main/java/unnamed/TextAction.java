package unnamed;

/** Hands its text to a callback (kind 2: the extra action of ComposableLambdaBody case 3 with the query). */
public final class TextAction implements Clock2 {
    public final int kind;
    public final String text;
    public final Callback2 onText;

    public TextAction(int kind, String text, Callback2 onText) {
        this.kind = kind;
        this.text = text;
        this.onText = onText;
    }

    @Override
    public Object invoke() {
        onText.invoke(text);
        return kotlin.Unit.INSTANCE;
    }
}
