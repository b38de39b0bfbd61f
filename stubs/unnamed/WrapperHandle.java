// Stand-in for the handle ForwardingWrapper wraps, under the name WrapperHandle: callers only pass it on to the wrapper base.
package unnamed;

public interface WrapperHandle {
}
