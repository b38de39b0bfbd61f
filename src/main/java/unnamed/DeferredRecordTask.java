/*
 * Deferred work that captures an owner, a record and an index; when run, it submits the record to
 * the owner's sink at index + 1 with false and returns null.
 */
package unnamed;

public final class DeferredRecordTask implements ValueTask {
    public final RecordOwner owner;
    public final DataRecord record;
    public final int index;

    public DeferredRecordTask(RecordOwner owner, DataRecord record, int index) {
        this.owner = owner;
        this.record = record;
        this.index = index;
    }

    @Override
    public final Object run() {
        RecordSink sink = (RecordSink) this.owner.sink;
        sink.submit(this.record, this.index + 1, false);
        return null;
    }
}
