package unnamed;

/** The restart block of SessionScreens.languageModeSection: it draws the same content again with the same arguments. */
public final class StatusBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int flags;
    public final int kind;
    public final RecordingState state;

    public StatusBlock(int flags, int kind, RecordingState state) {
        this.flags = flags;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SessionScreens.languageModeSection(state, (Composer) composer, ChangedFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
