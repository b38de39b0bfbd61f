// Stand-in for the owner of an enter/exit transition pair (the EnterExitTransition modifier node) under the name its callers use.
package unnamed;

public final class TransitionOwner {
    public final Result3 enter;

    public final ExitTransition exit;

    public TransitionOwner(Result3 enter, ExitTransition exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
