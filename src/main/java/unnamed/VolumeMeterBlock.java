package unnamed;

/** The restart block of SessionScreens.volumeMeter: it draws the same content again with the same arguments. */
public final class VolumeMeterBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float level;
    public final int flags;

    public VolumeMeterBlock(float level, int flags) {
        this.level = level;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SessionScreens.volumeMeter(level, (Composer) composer, ChangedFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
