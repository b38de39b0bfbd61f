// Stand-in for the snapshot id counter of androidx.compose.runtime.snapshots (there are no snapshots here: every state write is global).
package unnamed;

public final class SnapshotIds {
    /** The id the next snapshot would get. */
    public static int nextId = 1;

    private SnapshotIds() {
    }
}
