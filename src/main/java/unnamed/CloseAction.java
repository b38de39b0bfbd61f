package unnamed;

/** The live screen's back: closes the screen (the recording goes on). */
public final class CloseAction implements Clock2 {
    public final int kind;
    public final Clock2 onClose;

    public CloseAction(int kind, Clock2 onClose) {
        this.kind = kind;
        this.onClose = onClose;
    }

    @Override
    public Object invoke() {
        onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
