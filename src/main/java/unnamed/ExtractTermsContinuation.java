/*
 * Saves the locals of a suspended BackendApi.extractTerms call (name, payload, key, timestamp);
 * when resumed it stores the result, sets label's high bit and calls extractTerms again with
 * itself.
 */
package unnamed;

public final class ExtractTermsContinuation extends Continuation2 {
    public String name;
    public Input payload;
    public String key;
    public long timestamp;
    public Object result;
    public int label;
    public final BackendApi owner;

    public ExtractTermsContinuation(BackendApi backendApi, Continuation2 completion) {
        super(completion);
        this.owner = backendApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.extractTerms(null, null, this);
    }
}
