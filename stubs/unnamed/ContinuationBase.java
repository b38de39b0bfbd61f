// Stand-in for kotlin.jvm.internal.Lambda under the name ContinuationBase: the same base as h52.
package unnamed;

public abstract class ContinuationBase extends h52 {
    public ContinuationBase(int arity) {
        super(arity);
    }
}
