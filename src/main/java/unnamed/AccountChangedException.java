/*
 * Unchecked state failure whose message is always "account changed".
 */
package unnamed;

public final class AccountChangedException extends IllegalStateException {
    public AccountChangedException() {
        super("account changed");
    }
}
