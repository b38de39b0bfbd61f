// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (the coroutine of coroutineScope { }) under its obfuscated name ScopeContinuation: extends the real class.
package unnamed;

public class ScopeContinuation extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {

    @SuppressWarnings("unchecked")
    public ScopeContinuation(kotlin.coroutines.Continuation<?> uCont, kotlin.coroutines.CoroutineContext context) {
        super(context, (kotlin.coroutines.Continuation<Object>) uCont);
    }
}
