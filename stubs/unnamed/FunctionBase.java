// Stand-in for kotlin.jvm.internal.Lambda under the name FunctionBase: the same base as h52.
package unnamed;

public abstract class FunctionBase extends h52 {
    public FunctionBase(int arity) {
        super(arity);
    }
}
