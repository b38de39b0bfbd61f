/*
 * Tracks at most one claimed sequence number from a ClaimState: claim takes the slot's next
 * sequence when none is held, lowering the slot's minimum to match if needed, and drain releases
 * it and returns the Resumables taken from that sequence.
 */
package unnamed;

public final class PendingClaim extends ClaimBase {
    public long pendingSeq;
    public ResumeHandle current;

    @Override
    public final boolean claim(ClaimSource channel) {
        ClaimState slot = (ClaimState) channel;
        // A negative pendingSeq means nothing is held; drain puts it back to -1.
        if (this.pendingSeq >= 0L) {
            return false;
        }
        long seq = slot.nextSeq;
        if (seq < slot.minSeq) {
            slot.minSeq = seq;
        }
        this.pendingSeq = seq;
        return true;
    }

    @Override
    public final Resumable[] drain(ClaimSource channel) {
        ClaimState s = (ClaimState) channel;
        long seq = this.pendingSeq;
        this.pendingSeq = -1L;
        this.current = null;
        return s.takeFrom(seq);
    }
}
