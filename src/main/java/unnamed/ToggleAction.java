package unnamed;

import app.galdario.GaldaRioApp;

/** The share screen's sharing switch: onToggle stops sharing while it is active and starts it otherwise. */
public final class ToggleAction implements Clock2 {
    public final CoroutineScopeHolder scope;
    public final Clock2 onToggle;
    public final GaldaRioApp app;
    public final boolean active;

    public ToggleAction(CoroutineScopeHolder scope, Clock2 onToggle, GaldaRioApp app, boolean active) {
        this.scope = scope;
        this.onToggle = onToggle;
        this.app = app;
        this.active = active;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke();
    }
}
