// Stand-in for a bound kotlin.jvm.internal.FunctionReferenceImpl of arity 2 under the name BinaryMethodRef: extends the real class through MethodRef.
package unnamed;

public final class BinaryMethodRef extends MethodRef implements BiCallback {
    // The last argument is R8's index into the merged reference classes; the call goes by the method's name.
    public BinaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return callBound(p1, p2);
    }
}
