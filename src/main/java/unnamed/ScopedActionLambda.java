package unnamed;

/**
 * A meeting's overflow menu item that acts on the meeting through the meetings service (kind 6,
 * ComposeScreenLambda state 1): it closes the menu; the code shows nothing of the action itself,
 * so, as AiServiceTask does for such kinds, running it fails rather than guess.
 */
public final class ScopedActionLambda implements Clock2 {
    public final CoroutineScope3 scope;
    public final t13 menuOpen;
    public final t13 meeting;
    public final AiService service;
    public final int kind;

    public ScopedActionLambda(CoroutineScope3 scope, t13 menuOpen, t13 meeting, AiService service, int kind) {
        this.scope = scope;
        this.menuOpen = menuOpen;
        this.meeting = meeting;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        throw new IllegalStateException("meeting menu action " + kind + " has no known behaviour in this build");
    }
}
