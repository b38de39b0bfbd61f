// Stand-in for the datatransport WorkScheduler under the name RecordSink: takes upload passes for a transport context, and records at a position.
package unnamed;

public interface RecordSink {
    /** Schedules an upload pass for record; attempt counts from 1; force skips the back-off. */
    void submit(DataRecord record, int attempt, boolean force);

    /** Writes a record of kind at position. */
    void write(long position, RecordKind kind, boolean first, boolean second);
}
