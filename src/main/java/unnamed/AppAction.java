package unnamed;

import app.galdario.GaldaRioApp;

/**
 * The language panel's open-app action (kind 11) for its state. Its body is not known from any
 * caller, so invoking it does nothing yet and the panel shows no control for it.
 */
public final class AppAction implements Clock2 {
    public final LibrarySearchResult state;
    public final int kind;
    public final GaldaRioApp app;

    public AppAction(LibrarySearchResult state, int kind, GaldaRioApp app) {
        this.state = state;
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
