package unnamed;

/**
 * The sign-in state of the current account: who is signed in (null when nobody is) and whether
 * a sign-in is still being completed.
 */
public final class SignInState {
    public final String accountId;
    public final boolean pending;
    // Signed in once an account is known and no sign-in is pending.
    public final boolean signedIn;

    public SignInState(String accountId, boolean pending) {
        this.accountId = accountId;
        this.pending = pending;
        this.signedIn = accountId != null && !pending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInState)) {
            return false;
        }
        SignInState that = (SignInState) other;
        return java.util.Objects.equals(accountId, that.accountId)
                && pending == that.pending;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(accountId, pending);
    }

    @Override
    public final String toString() {
        return "SignInState(" + "accountId=" + accountId + ", " + "pending=" + pending + ")";
    }
}
