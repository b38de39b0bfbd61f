/*
 * An immutable value holding an installation token with its expiration and creation timestamps,
 * equal only when all three fields match.
 */
package unnamed;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    /**
     * The parameter order is expiration, creation, then token, which differs from the field order.
     */
    public InstallationTokenResult(long tokenExpirationTimestamp, long tokenCreationTimestamp, String token) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof InstallationTokenResult) {
            if (this.token.equals(((InstallationTokenResult) other).token) && this.tokenExpirationTimestamp == ((InstallationTokenResult) other).tokenExpirationTimestamp && this.tokenCreationTimestamp == ((InstallationTokenResult) other).tokenCreationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // token must be non-null here and in equals. Each step multiplies by 1000003 and XORs in
        // the next field. A long is folded to an int by XORing its high and low halves, so
        // 0x100000002 folds to 3.
        int i2 = (this.token.hashCode() ^ 1000003) * 1000003;
        long j = this.tokenExpirationTimestamp;
        long j2 = j ^ (j >>> 32);
        long j3 = this.tokenCreationTimestamp;
        return ((((int) j2) ^ i2) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", tokenCreationTimestamp=" + this.tokenCreationTimestamp + "}";
    }
}
