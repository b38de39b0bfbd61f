/*
 * Holds a track's time range, source, looping flag, options and clock, along with a buffer,
 * listeners and three indices that start at -1 to mean none; resolveIndex turns a -1 index into
 * one derived from lastIndex.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackState {
    public final long startTime;
    public final long endTime;
    public final LayoutNode source;
    public final boolean looping;
    public final Selection options;
    public final CompositeComparator clock;
    public final ObjectBuffer buffer;
    public final ArrayList listeners;
    public int currentIndex;
    public int pendingIndex;
    public int lastIndex;

    public TrackState(long startTime, long endTime, LayoutNode source, boolean looping, Selection options, CompositeComparator clock) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.looping = looping;
        this.options = options;
        this.clock = clock;
        int defaults = ListDefaults.DEFAULT;
        this.buffer = new ObjectBuffer(6);
        this.listeners = new ArrayList();
        this.currentIndex = -1;
        this.pendingIndex = -1;
        this.lastIndex = -1;
    }

    /**
     * A -1 index is resolved from the relation of first and second: ordinal 0 gives lastIndex - 1,
     * ordinal 1 gives lastIndex, ordinal 2 returns -1, and any other ordinal reports
     * unexpectedBranch and returns 0. Other indices are returned unchanged, so index -1 with
     * ordinal 0 and lastIndex 4 gives 3.
     */
    public final int resolveIndex(int index, int first, int second) {
        if (index == -1) {
            Object relation = ContentRunner.relation(first, second);
            int ordinal = ComposeNodeInit.ordinalOf(relation);
            if (ordinal == 0) {
                return this.lastIndex - 1;
            }
            if (ordinal == 1) {
                return this.lastIndex;
            }
            if (ordinal != 2) {
                Log2.unexpectedBranch();
                return 0;
            }
        }
        return index;
    }
}
