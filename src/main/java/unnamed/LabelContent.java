package unnamed;

/**
 * A labelled row: kind 0 a button's icon and label, kind 1 a card with a title over its content,
 * kind 2 the share screen's join line (the label split around the join link) over the join code.
 */
public final class LabelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final String label;
    public final LabelParts parts;

    public LabelContent(Object icon, int kind, String label) {
        this.kind = kind;
        this.first = icon;
        this.label = label;
        this.parts = null;
    }

    public LabelContent(int kind, Object content, String title) {
        this.kind = kind;
        this.first = content;
        this.label = title;
        this.parts = null;
    }

    public LabelContent(ScanData scan, int kind, LabelParts parts) {
        this.kind = kind;
        this.first = scan;
        this.label = null;
        this.parts = parts;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 0) {
            if (first != null) {
                Icons.icon(first, null, null, 0L, c, 0, 12);
            }
            SessionUi.text(label, composer);
        } else if (kind == 2) {
            SessionUi.text(parts.before + parts.link + parts.after, composer);
            SessionUi.text(((ScanData) first).code, composer);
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
