// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name FunctionRef: the same base as xg1.
package unnamed;

public abstract class FunctionRef extends xg1 {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
