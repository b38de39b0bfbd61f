// Stand-in for one interface R8 merged into the type-system adapter under the name TypeCollector: a record writer that appends records to a sink (datatransport's scheduler callback).
package unnamed;

public interface TypeCollector {
    void appendRecord(RecordSink sink, long position, RecordKind kind, boolean first, boolean second);

    /** Whether records should be written to the sink at all. */
    boolean shouldRecord(RecordSink sink);
}
