/*
 * Holds one SuspendFunction2, set once at construction and never changed.
 */
package unnamed;

public final class ContinuationHolder {
    public final SuspendFunction2 job;

    public ContinuationHolder(SuspendFunction2 currentJob) {
        job = currentJob;
    }

}
