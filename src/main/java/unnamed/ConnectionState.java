package unnamed;

/**
 * What a purchase made on the web needs before it applies here: signing in, or switching to the
 * account that made the purchase.
 */
public enum ConnectionState {
    SIGN_IN,
    SWITCH_ACCOUNT
}
