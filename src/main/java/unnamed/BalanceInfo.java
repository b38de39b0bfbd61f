package unnamed;

/**
 * The account's hours as the app shows them: unlimited, or the whole hours left (null while the
 * account reports no figure).
 */
public final class BalanceInfo {
    public final boolean unlimited;
    public final Long hours;

    public BalanceInfo(boolean unlimited, Long hours) {
        this.unlimited = unlimited;
        this.hours = hours;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BalanceInfo && ((BalanceInfo) other).unlimited == unlimited
                && java.util.Objects.equals(((BalanceInfo) other).hours, hours);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(unlimited) * 31 + java.util.Objects.hashCode(hours);
    }

    @Override
    public String toString() {
        return "BalanceInfo(unlimited=" + unlimited + ", hours=" + hours + ")";
    }
}
