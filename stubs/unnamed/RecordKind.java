// Stand-in for the kind of a record written to a RecordSink; the code only passes it on.
package unnamed;

public interface RecordKind {
}
