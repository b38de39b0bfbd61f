/*
 * Wraps a count of seconds as a value whose equality and hash depend on that count alone; toString
 * hands it to IntHasher.format with a Finite(seconds= prefix and a closing parenthesis.
 */
package unnamed;

public final class FiniteDuration {
    public final long seconds;

    public FiniteDuration(long j) {
        this.seconds = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FiniteDuration) && this.seconds == ((FiniteDuration) obj).seconds;
    }

    public final int hashCode() {
        long j = this.seconds;
        return Long.hashCode(j);
    }

    public final String toString() {
        return IntHasher.format(this.seconds, "Finite(seconds=", ")");
    }
}
