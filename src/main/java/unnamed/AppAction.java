package unnamed;

import app.galdario.GaldaRioApp;

/**
 * The chat panel's open-app action (kind 11) for its state. Nothing constructs the case that makes
 * it, and its body is not known from any caller, so invoking it does nothing yet.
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
