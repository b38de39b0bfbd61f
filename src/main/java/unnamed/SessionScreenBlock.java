package unnamed;

/** The restart block of SessionScreens.sessionScreen: it draws the same content again with the same arguments. */
public final class SessionScreenBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Clock2 onClose;
    public final Callback2 onNavigate;
    public final int flags;
    public final int kind;

    public SessionScreenBlock(Clock2 onClose, Callback2 onNavigate, int flags, int kind) {
        this.onClose = onClose;
        this.onNavigate = onNavigate;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SessionScreens.sessionScreen(onClose, onNavigate, (Composer) composer, ChangedFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
