/*
 * Resume state for BackendApi.startOauth. On resumption it stores the delivered result, sets the
 * sign bit of label and calls startOauth again with null arguments and itself as the continuation.
 * This lets startOauth pick up its saved progress from this object.
 */
package unnamed;

import org.json.JSONException;

public final class ProcessingCallContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final BackendApi owner;

    public ProcessingCallContinuation(BackendApi backendApi, Continuation2 continuation2) {
        super(continuation2);
        this.owner = backendApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit follows the Kotlin coroutine convention: the re-entered suspend function
        // uses it to recognise that it is being resumed with this continuation rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startOauth(null, null, null, null, null, this);
    }
}
