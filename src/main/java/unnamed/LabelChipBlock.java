package unnamed;

/** The restart block of SessionScreens.labelChip: it draws the same content again with the same arguments. */
public final class LabelChipBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final long background;
    public final long foreground;
    public final int flags;

    public LabelChipBlock(String text, long background, long foreground, int flags) {
        this.text = text;
        this.background = background;
        this.foreground = foreground;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SessionScreens.labelChip(text, background, foreground, (Composer) composer, ChangedFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
