// Stand-in for androidx.compose.runtime.changelist.Operation: one kind of change-list operation, with how many ints and objects it takes.
package unnamed;

public abstract class FrameWriterBase {
    public final int ints;
    public final int objects;
    public final int kind;

    protected FrameWriterBase(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    /** Operation.execute. */
    public abstract void write(FrameSink arguments, FrameData applier, HeaderSet slots, PayloadData rememberManager);
}
