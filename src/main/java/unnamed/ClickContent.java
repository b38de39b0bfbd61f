package unnamed;

import app.galdario.R;

/** A dialog button that runs the given action (the speaker dialog's close). */
public final class ClickContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Clock2 action;

    public ClickContent(int kind, Clock2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SessionUi.textButton(action, StringResources.getString(R.string.close, (Composer) composer), composer);
        return kotlin.Unit.INSTANCE;
    }
}
