/*
 * Keeps a suspended pollUntilTrue call's values across suspension. On resume it stores the result,
 * sets the top bit of labelBits, and re-enters pollUntilTrue with placeholder arguments.
 */
package unnamed;

public final class ProcessingContinuation extends Continuation2 {
    public SuspendFunction2 block;
    public ComposeLambda content;
    public long endTime;
    public Object result;
    public long startTime;
    public String text;
    public Clock2 provider;
    public int labelBits;

    public ProcessingContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return TermTopicUtils.pollUntilTrue(null, 0L, null, null, null, this);
    }
}
