package unnamed;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

/** Settings pieces: amounts of money and a plain dialog around some content. */
public final class SettingsViews {
    private SettingsViews() {
    }

    /**
     * An amount in the currency's minor units, formatted in that currency for the default locale
     * (1234 in EUR is 12.34 €); "CODE amount" when the currency is not known.
     */
    public static String formatAmount(long amount, String currencyCode) {
        try {
            Currency currency = Currency.getInstance(currencyCode);
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(currency);
            int digits = Math.max(currency.getDefaultFractionDigits(), 0);
            return format.format(BigDecimal.valueOf(amount).movePointLeft(digits));
        } catch (RuntimeException e) {
            return currencyCode + " " + amount;
        }
    }

    /** Dialog(onDismissRequest) { content }: a Dialog node holding the content; dismissing it calls onDismiss. */
    public static void dialog(ComposeLambda content, Callback0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1870511402);
        WidgetNodes.emit(composer, "Dialog", null, null, null, true, null, null, onDismiss, (c, ch) -> {
            content.invoke(ScopeInstance.INSTANCE, c, 0);
            return kotlin.Unit.INSTANCE;
        });
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchingLambda(content, 17, onDismiss);
        }
    }
}
