// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name FunctionReferenceBase: the same base as xg1.
package unnamed;

public abstract class FunctionReferenceBase extends xg1 {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
