// Stand-in for a bound kotlin.jvm.internal.FunctionReferenceImpl of arity 1 under the name UnaryMethodRef: extends the real class through MethodRef.
package unnamed;

public final class UnaryMethodRef extends MethodRef implements Callback2 {
    // The last argument is R8's index into the merged reference classes; the call goes by the method's name.
    public UnaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1) {
        return callBound(p1);
    }
}
