// Stand-in for kotlin.jvm.internal.Lambda under the name LambdaBase: the same base as h52.
package unnamed;

public abstract class LambdaBase extends h52 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
