// Stand-in for the delegate a StateWrapper wraps.
package unnamed;

public interface StateDelegate {
}
