package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * What is known of the voice samples of one conversation: the consent state, whether the snapshot
 * is complete (then it keeps no keys or values), the speaker keys recorded as removed, and what is
 * kept for each speaker.
 */
public final class CacheSnapshot {
    public final ConsentState state;
    public final boolean complete;
    public final Set<String> keys;
    public final Map<String, ClientInfo> values;

    public CacheSnapshot(ConsentState state, boolean complete, Set<String> keys, Map<String, ClientInfo> values) {
        state.getClass();
        keys.getClass();
        values.getClass();
        this.state = state;
        this.complete = complete;
        this.keys = keys;
        this.values = values;
    }

    /** A fresh snapshot: consent given, not complete, nothing removed, nothing kept. */
    public CacheSnapshot() {
        this(ConsentState.ACCEPTED, false, (Set<String>) CoroutineSuspendedMarker.EMPTY,
                (Map<String, ClientInfo>) EmptyMaps.EMPTY);
    }

    /**
     * A copy with other keys and values. Bit 4 of mask keeps the snapshot's own keys, bit 8 its
     * own values; the state and the complete flag are always the snapshot's.
     */
    public static CacheSnapshot copy(CacheSnapshot snapshot, Set<String> keys, Map<String, ClientInfo> values, int mask) {
        Set<String> newKeys = (mask & 4) != 0 ? snapshot.keys : keys;
        Map<String, ClientInfo> newValues = (mask & 8) != 0 ? snapshot.values : values;
        return new CacheSnapshot(snapshot.state, snapshot.complete, newKeys, newValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheSnapshot)) {
            return false;
        }
        CacheSnapshot that = (CacheSnapshot) other;
        return this.state == that.state && this.complete == that.complete && this.keys.equals(that.keys)
                && this.values.equals(that.values);
    }

    @Override
    public int hashCode() {
        int hash = this.state.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.complete);
        hash = hash * 31 + this.keys.hashCode();
        return hash * 31 + this.values.hashCode();
    }

    @Override
    public String toString() {
        return "CacheSnapshot(state=" + this.state + ", complete=" + this.complete + ", keys=" + this.keys
                + ", values=" + this.values + ")";
    }
}
