// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot under its obfuscated name ClaimBase (allocateLocked renamed claim, freeLocked renamed drain): extends the real class.
package unnamed;

public abstract class ClaimBase extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot<Object> {

    public abstract boolean claim(ClaimSource flow);

    public abstract Resumable[] drain(ClaimSource flow);

    @Override
    public final boolean allocateLocked(Object flow) {
        return claim((ClaimSource) flow);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit>[] freeLocked(Object flow) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>[]) (kotlin.coroutines.Continuation[]) drain((ClaimSource) flow);
    }
}
