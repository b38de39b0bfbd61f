/*
 * Resumes a suspended AiService.saveAnswer: it stores the resumed value, marks the resumption in
 * labelBits and re-enters saveAnswer with itself.
 */
package unnamed;

/**
 * Holds the state of a suspended saveAnswer call.
 */
public final class PagedContinuation extends Continuation2 {
    public int labelBits;
    public final AiService owner;
    public Object value;

    public PagedContinuation(AiService viewModel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit flags a resume, so the zero and null arguments that follow act only as
        // placeholders.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveAnswer(0L, null, null, this);
    }
}
