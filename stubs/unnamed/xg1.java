// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name: extends the real class.
package unnamed;

public abstract class xg1 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public xg1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
