/*
 * Resumes a suspended helper call: invokeSuspend stores the result, sets the top bit of label and
 * hands this continuation back to helper.run.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation2 {
	public Object result;
	public int label;
	public final SuspendHelper helper;
	public SuspendState scope;
	public SuspendHelper owner;

	public SuspendContinuation8(SuspendHelper helper, Continuation2 completion) {
		super(completion);
		this.helper = helper;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label = this.label | Integer.MIN_VALUE;
		return this.helper.run(this);
	}
}
