package unnamed;

/** A click that runs second, then first (kind 1: the welcome screen's start, then its close). */
public final class PairedClickAction implements Clock2 {
    public final Clock2 first;
    public final Clock2 second;
    public final int kind;

    public PairedClickAction(Clock2 first, Clock2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        second.invoke();
        first.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
