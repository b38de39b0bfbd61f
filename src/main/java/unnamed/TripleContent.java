package unnamed;

import app.galdario.R;

/**
 * The access link field's supporting text (kind 5): the link error when set, else "not a link"
 * while the typed text gives no link URL.
 */
public final class TripleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String url = (String) first;
        Object error = ((ValueState) second).getValue();
        Object input = ((ValueState) third).getValue();
        if (error != null) {
            LoginTexts.text(error.toString(), composer);
        } else if (url == null && input != null && !input.toString().trim().isEmpty()) {
            LoginTexts.resource(R.string.link_not_a_link, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
