// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name Continuation2: extends the real base.
package unnamed;

// Its context, interception and resume loop are the library's; subclasses override its invokeSuspend. It carries
// every Continuation name.
public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {

    @SuppressWarnings("unchecked")
    public Continuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    // The raw form of a failed Result, as invokeSuspend receives it (for SuspendLambda, which Kotlin writes).
    protected static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
