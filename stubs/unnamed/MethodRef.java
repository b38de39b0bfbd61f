// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl with a bound receiver under the name MethodRef: the same base as MethodReference.
package unnamed;

public abstract class MethodRef extends MethodReference {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
