// Stand-in for the credential manager's CredentialManagerCallback under the name ContinuationCallback: a provider's result or error resumes the waiting coroutine.
package unnamed;

public final class ContinuationCallback {
    public final int kind;
    public final kotlin.coroutines.Continuation continuation;

    public ContinuationCallback(int kind, kotlin.coroutines.Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Object response) {
        continuation.resumeWith(response);
    }

    @SuppressWarnings("unchecked")
    public void deliverError(Throwable error) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }
}
