/*
 * Holds one ConnectionState as a value object. Equality and hashing depend only on that state.
 */
package unnamed;

/**
 * The state of linking a web purchase to this device's account.
 */
public final class LinkStatus {
    public final ConnectionState state;

    public LinkStatus(ConnectionState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        // States are compared by reference with ==, so two statuses match only when they hold the
        // same state object.
        return this == other || other instanceof LinkStatus && state == ((LinkStatus) other).state;
    }

    @Override
    public final int hashCode() {
        // A null state hashes to 0.
        return java.util.Objects.hashCode(state);
    }

    @Override
    public final String toString() {
        return "LinkStatus(state=" + state + ")";
    }
}
