// Stand-in for the animation-core AnimationConstants: the default animation duration in milliseconds.
package unnamed;

public final class AnimConstants {
    public static final int DURATION = 300;

    private AnimConstants() {
    }
}
