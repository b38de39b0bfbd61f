package unnamed;

/** A click that runs one action (kind 1: the welcome screen's close). */
public final class SingleClickAction implements Clock2 {
    public final int kind;
    public final Clock2 action;

    public SingleClickAction(int kind, Clock2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
