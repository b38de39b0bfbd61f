/*
 * Value wrapper around one token string. Its equality and hash follow that string, null included,
 * so two events carrying the same token compare equal.
 */
package unnamed;

/**
 * A new push token from the messaging service, to be registered with the backend.
 */
public final class TokenEvent {
    public final String token;

    public TokenEvent(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenEvent)) {
            return false;
        }
        TokenEvent that = (TokenEvent) other;
        // Objects.equals counts two null tokens as equal instead of throwing.
        return java.util.Objects.equals(token, that.token);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(token);
    }

    @Override
    public final String toString() {
        return "TokenEvent(" + "token=" + token + ")";
    }
}
