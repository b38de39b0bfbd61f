/*
 * An immutable value pairing a flag with a ResultValue; equality, hash and text form all come from
 * both fields.
 */
package unnamed;

public final class LiveLeaseRelease {
    public final boolean hadGrant;

    public final ResultValue result;

    public LiveLeaseRelease(boolean hadGrant, ResultValue resultValue) {
        this.hadGrant = hadGrant;
        this.result = resultValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The result is compared through safeEquals, so two instances with null results and
            // the same flag are equal.
            return (other instanceof LiveLeaseRelease) && this.hadGrant == ((LiveLeaseRelease) other).hadGrant
                    && ChatMessageComposables.safeEquals(this.result, ((LiveLeaseRelease) other).result);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null result adds 0: hadGrant true with a null result gives 1231 * 31 = 38161.
        return Boolean.hashCode(this.hadGrant) * 31 + (this.result == null ? 0 : this.result.hashCode());
    }

    @Override
    public final String toString() {
        return "LiveLeaseRelease(hadGrant=" + this.hadGrant + ", result=" + this.result + ")";
    }
}
