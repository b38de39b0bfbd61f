package unnamed;

import androidx.compose.foundation.layout.d;

/**
 * The content of the live screen's pause button: a play icon while recording is paused (the
 * button resumes it), a pause icon otherwise, then the button's label.
 */
public final class HintRowLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean paused;
    public final String label;

    public HintRowLambda(boolean paused, String label) {
        this.paused = paused;
        this.label = label;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 17) == 16 && c.B()) {
            c.P();
            return kotlin.Unit.INSTANCE;
        }
        // The label says what a click does, so the icon is left without a description.
        Icons.icon(new NamedIcon(paused ? "Filled.PlayArrow" : "Filled.Pause"), null,
                d.l(ModifierCompanion.INSTANCE, 18.0f), 0L, c, 432, 8);
        LayoutWidgets.spacer(c, d.p(ModifierCompanion.INSTANCE, 6.0f));
        TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 3120, 120830);
        return kotlin.Unit.INSTANCE;
    }
}
