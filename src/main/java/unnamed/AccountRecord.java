package unnamed;

/**
 * A saved account in the account store: its id, the revision of its sign-in credential, its
 * e-mail and display name, when it was saved, and whether its credential is stored on this
 * device (only stored accounts can be switched to without signing in).
 */
public final class AccountRecord {
    public final String accountId;
    public final long revision;
    public final String email;
    public final String displayName;
    public final long savedAt;
    public final boolean stored;

    public AccountRecord(String accountId, long revision, String email, String displayName, long savedAt, boolean stored) {
        this.accountId = accountId;
        this.revision = revision;
        this.email = email;
        this.displayName = displayName;
        this.savedAt = savedAt;
        this.stored = stored;
    }

    /**
     * Copy with the revision (mask bit 2) and the saved time (mask bit 16) replaced where their
     * bit is clear.
     */
    public static AccountRecord copy(AccountRecord record, long revision, long savedAt, int mask) {
        return new AccountRecord(record.accountId, (mask & 2) != 0 ? record.revision : revision, record.email,
                record.displayName, (mask & 16) != 0 ? record.savedAt : savedAt, record.stored);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountRecord)) {
            return false;
        }
        AccountRecord that = (AccountRecord) other;
        return revision == that.revision && savedAt == that.savedAt && stored == that.stored
                && java.util.Objects.equals(accountId, that.accountId) && java.util.Objects.equals(email, that.email)
                && java.util.Objects.equals(displayName, that.displayName);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(accountId, revision, email, displayName, savedAt, stored);
    }

    @Override
    public final String toString() {
        return "AccountRecord(accountId=" + accountId + ", revision=" + revision + ", stored=" + stored + ")";
    }
}
