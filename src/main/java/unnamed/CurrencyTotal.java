package unnamed;

/**
 * The partner program's totals in one currency: the number of sales, and the sales, the partner's
 * earnings and what was paid out, each in the currency's minor units.
 */
public final class CurrencyTotal {
    public final String currency;
    public final int count;
    public final long sales;
    public final long earned;
    public final long paidOut;

    public CurrencyTotal(String currency, int count, long sales, long earned, long paidOut) {
        this.currency = currency;
        this.count = count;
        this.sales = sales;
        this.earned = earned;
        this.paidOut = paidOut;
    }

}
