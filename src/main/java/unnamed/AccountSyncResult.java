package unnamed;

import java.util.List;

/**
 * What a settings sync of the signed-in account brought back: the account's email, its balance
 * and the status lines to show.
 */
public final class AccountSyncResult {
    public final String email;
    public final RewardPushTiming balance;
    public final List entries;

    public AccountSyncResult(String email, RewardPushTiming balance, List entries) {
        this.email = email;
        this.balance = balance;
        this.entries = entries;
    }
}
