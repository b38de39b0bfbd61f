// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl's collector bookkeeping under its obfuscated name ClaimState: the indices and the hand-over a slot works with (the library keeps them private, so nothing can hand on to it).
package unnamed;

public abstract class ClaimState implements ClaimSource {
    /** SharedFlowImpl.minCollectorIndex: the smallest index any collector still has to read. */
    public long minSeq;
    /** SharedFlowImpl.replayIndex: the index a new collector starts reading from. */
    public long nextSeq;

    /** SharedFlowImpl.updateCollectorIndexLocked: a collector leaves index; returns the emitters to resume. */
    public abstract Resumable[] takeFrom(long index);
}
