// Stand-in for the datatransport Uploader under the name EventUploader (the runtime's name for RecordOwner).
package unnamed;

public class EventUploader extends RecordOwner {
    public EventUploader(RecordSink sink) {
        super(sink);
    }
}
