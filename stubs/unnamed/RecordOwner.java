// Stand-in for the datatransport Uploader under the name RecordOwner: holds the work scheduler (sink) that upload passes are submitted to.
package unnamed;

public class RecordOwner {
    public final RecordSink sink;

    public RecordOwner(RecordSink sink) {
        this.sink = sink;
    }
}
