package unnamed;

/** A saved account's button: sign in to it, or switch to it, with the account it is for. */
public final class AccountAction {
    public final AccountActionKind kind;
    public final SavedAccount account;

    public AccountAction(AccountActionKind kind, SavedAccount account) {
        this.kind = kind;
        this.account = account;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountAction && kind == ((AccountAction) other).kind
                && java.util.Objects.equals(account, ((AccountAction) other).account);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, account);
    }
}
