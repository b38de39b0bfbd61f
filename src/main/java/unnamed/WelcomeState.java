package unnamed;

import org.json.JSONObject;

/**
 * What the welcome screen shows of the signed-in account, read from the backend's last account
 * answer (AccountSyncManager.accountFlow): whether the account's trial can still be claimed
 * (trial_available) and for how many days (trial_days), whether a trial exists at all (one to
 * claim, or the trial the account's hours come from), and whether the account has hours to record
 * with. The backend alone decides all of these; nothing here grants or assumes hours.
 */
public final class WelcomeState {
    /** The account's trial can still be claimed. */
    public final boolean trialAvailable;
    /** Days of the trial to claim (0 when none can be claimed). */
    public final int remainingDays;
    /** A trial exists: one to claim, or the running trial the hours come from. */
    public final boolean hasTrial;
    /** Unlimited, or seconds left. */
    public final boolean hasHours;

    public WelcomeState(boolean trialAvailable, int remainingDays, boolean hasTrial, boolean hasHours) {
        this.trialAvailable = trialAvailable;
        this.remainingDays = remainingDays;
        this.hasTrial = hasTrial;
        this.hasHours = hasHours;
    }

    /** The state of an account answer; null (not known yet) is an account with nothing. */
    public static WelcomeState of(JSONObject account) {
        if (account == null) {
            return new WelcomeState(false, 0, false, false);
        }
        boolean available = account.optBoolean("trial_available");
        int days = available ? Math.max(0, account.optInt("trial_days")) : 0;
        long balance = account.isNull("balance") ? 0L : account.optLong("balance");
        boolean hasHours = account.optBoolean("unlimited") || balance > 0L;
        boolean runningTrial = "trial".equals(account.optString("source")) && balance > 0L;
        return new WelcomeState(available, days, available || runningTrial, hasHours);
    }

    /**
     * The welcome screen offers its choices (the language, and Continue claiming the trial) while
     * there is a trial to start; without one it only offers Share and Continue.
     */
    public boolean showActions() {
        return trialAvailable;
    }

    /**
     * Whether a signed-in user opens on the welcome screen: the account is known and has no hours
     * to record with (no balance left, not unlimited), so the trial (or the note that there is
     * none) is what it needs to see first. With hours the app opens on home.
     */
    public static boolean wanted(AccountSyncManager accounts) {
        if (!accounts.isSignedIn()) {
            return false;
        }
        JSONObject account = accounts.account();
        if (account == null || account.isNull("balance") && !account.optBoolean("unlimited")) {
            return false;
        }
        return !of(account).hasHours;
    }

    @Override
    public String toString() {
        return "WelcomeState(trialAvailable=" + trialAvailable + ", remainingDays=" + remainingDays + ", hasTrial=" + hasTrial
                + ", hasHours=" + hasHours + ")";
    }
}
