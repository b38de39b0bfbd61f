// Stand-in for the animation-core VectorizedAnimationSpec (what an AnimationSpec vectorizes to); written here as no part owns it.
package unnamed;

public interface StateTracker {
}
