// Stand-in for a bound kotlin.jvm.internal.FunctionReferenceImpl of arity 0 under the name NullaryMethodRef: extends the real class through MethodRef.
package unnamed;

public final class NullaryMethodRef extends MethodRef implements Clock2 {
    // The last argument is R8's index into the merged reference classes; the call goes by the method's name.
    public NullaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return callBound();
    }
}
