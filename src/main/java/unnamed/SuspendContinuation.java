/*
 * Resumption frame for ArchiveBackup.restoreAll: on resume it stores the result, sets the top bit
 * of labelBits and calls restoreAll again with itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
  public final ArchiveBackup owner;
  public int labelBits;
  public SinkHandle sink;
  public Object result;

  public SuspendContinuation(ArchiveBackup backup, Continuation2 continuation) {
    super(continuation);
    this.owner = backup;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.restoreAll(this);
  }
}
