// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name FunctionReference: the same base as xg1.
package unnamed;

public abstract class FunctionReference extends xg1 {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
