package unnamed;

import app.galdario.R;

/** The label of the share screen's sharing switch: Stop while sharing is active, else Share. */
public final class ToggleLabel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean active;
    public final int kind;

    public ToggleLabel(boolean active, int kind) {
        this.active = active;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SessionUi.text(active ? R.string.stop : R.string.share, composer);
        return kotlin.Unit.INSTANCE;
    }
}
