// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name EntryPoint_FieldSlot: SuspendLambda under this name.
package unnamed;

public abstract class EntryPoint_FieldSlot extends SuspendLambda {

    public EntryPoint_FieldSlot(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
