// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name FunctionRefBase: the same base as xg1.
package unnamed;

public abstract class FunctionRefBase extends xg1 implements LambdaHolder {
    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
