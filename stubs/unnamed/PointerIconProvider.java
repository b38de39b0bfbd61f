// Stand-in for the ui-input PointerIcon interface.
package unnamed;

public interface PointerIconProvider {
}
