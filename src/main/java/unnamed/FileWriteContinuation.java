/*
 * Suspension frame for FileWriterWork.writeToFile, keeping two output streams, the last result and
 * a state word between resumptions. On resume it stores the result, sets the sign bit of state and
 * re-enters writeToFile with itself.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends Continuation2 {
    public FileOutputStream backupStream;
    public FileOutputStream primaryStream;
    public Object result;
    public int state;
    public final FileWriterWork owner;

    public FileWriteContinuation(FileWriterWork owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeToFile(null, this);
    }
}
