package unnamed;

/**
 * An enrolled speaker whose voice matches a client's, and that speaker's reference clip, which the
 * client may borrow.
 */
public final class ClientMatch {
    public final String clientKey;
    public final Reference2 clip;

    public ClientMatch(String clientKey, Reference2 clip) {
        clientKey.getClass();
        clip.getClass();
        this.clientKey = clientKey;
        this.clip = clip;
    }

    @Override
    public String toString() {
        return "ClientMatch(clientKey=" + this.clientKey + ", clip=" + this.clip + ")";
    }
}
