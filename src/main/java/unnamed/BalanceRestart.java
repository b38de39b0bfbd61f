/*
 * Captures one SettingsScreens.BalanceText call, with its balance, modifier, text style, line
 * limit and both masks, so that invoke can repeat it on the composer it is handed and return Unit.
 */
package unnamed;

/** The restart block of SettingsScreens.BalanceText. */
public final class BalanceRestart implements kotlin.jvm.functions.Function2 {
    public final BalanceInfo balance;
    public final UiModifier modifier;
    public final TextStyleSpec style;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public BalanceRestart(BalanceInfo balance, UiModifier modifier, TextStyleSpec style, int maxLines, int changed, int defaults) {
        this.balance = balance;
        this.modifier = modifier;
        this.style = style;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the changed mask gets its lowest bit set; the defaults mask is passed back exactly
        // as captured.
        SettingsScreens.BalanceText(balance, modifier, style, maxLines, (UiComposer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
