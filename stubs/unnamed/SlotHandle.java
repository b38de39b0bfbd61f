// Stand-in for the ui SubcomposeLayoutState precomposed-slot handle.
package unnamed;

public interface SlotHandle {
}
