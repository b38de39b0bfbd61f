// Stand-in for the ContinuationImpl of kotlin's createCoroutineFromSuspendFunction under the name SuspendLambdaBase: Continuation2 under this name.
package unnamed;

// The callers give it the one-argument constructor (the completion) of ContinuationImpl.
public abstract class SuspendLambdaBase extends Continuation2 {

    public SuspendLambdaBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
