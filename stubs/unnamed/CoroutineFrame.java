// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name CoroutineFrame: Continuation2 under this name.
package unnamed;

public abstract class CoroutineFrame extends Continuation2 {

    public CoroutineFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
