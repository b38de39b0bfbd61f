package unnamed;

/** The restart block of a settings composable with one argument: kind 11 is AccountSection(account). */
public final class IntRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object argument;

    public IntRestart(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 11) {
            SettingsScreens.AccountSection((AccountInfo) argument, (UiComposer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
