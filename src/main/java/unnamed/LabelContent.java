package unnamed;

/**
 * A labelled row: kind 0 a button's icon and label, kind 1 a card with a title over its content.
 */
public final class LabelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final String label;

    public LabelContent(Object icon, int kind, String label) {
        this.kind = kind;
        this.first = icon;
        this.label = label;
    }

    public LabelContent(int kind, Object content, String title) {
        this.kind = kind;
        this.first = content;
        this.label = title;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 0) {
            if (first != null) {
                Icons.icon(first, null, null, 0L, c, 0, 12);
            }
            SessionUi.text(label, composer);
        } else {
            SessionUi.text(label, composer);
            if (first instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) first).invoke(composer, 0);
            } else if (first instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) first).invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
