// Stand-in for the animation-core AnimationSpec interface (Compose is not on the class path); animations here jump to their target.
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
