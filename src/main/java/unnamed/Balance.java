package unnamed;

/**
 * The account's recording balance as Home's remaining-time banner reads it (ComposeScreenLambda
 * state 2): whether the banner was dismissed, the seconds left, and the seconds recorded.
 */
public final class Balance {
    public final boolean dismissed;
    public final Long remaining;
    public final long elapsed;

    public Balance(boolean dismissed, Long remaining, long elapsed) {
        this.dismissed = dismissed;
        this.remaining = remaining;
        this.elapsed = elapsed;
    }
}
