package unnamed;

/**
 * What a saved-account button does: sign in to that account, or switch to it.
 */
public enum AccountActionKind {
    SIGN_IN,
    SWITCH
}
