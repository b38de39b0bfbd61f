/*
 * BaseWrapper subclass that hands the wrapped handle to its superclass and adds no behavior of its
 * own.
 */
package unnamed;

public final class ForwardingWrapper extends BaseWrapper {

    public ForwardingWrapper(final WrapperHandle original) {
        super(original);
    }
}
