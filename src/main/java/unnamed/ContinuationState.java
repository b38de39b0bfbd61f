/*
 * Continuation for ArchiveBackup.filterExisting. It holds that call's offset, cursor, key, item
 * list and latest result between steps, and on resumption it calls filterExisting again with
 * itself as the continuation.
 */
package unnamed;

import java.util.List;

public final class ContinuationState extends cj0 {
    public long offset;
    public ArchiveOutboxRow cursor;
    public Long key;
    public List items;
    public Object result;
    public int labelBits;
    public final ArchiveBackup repository;

    public ContinuationState(ArchiveBackup archiveBackup, cj0 completion) {
        super(completion);
        this.repository = archiveBackup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the sign bit of labelBits is set before re-entry. The
        // literal zero and null arguments mean any state the call needs must come from this
        // object's fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.filterExisting(0L, null, null, null, this);
    }
}
