// Stand-in for the animation-core Animatable<Float> (Animatable(initialValue: Float)): an AnimatedValue of a float.
package unnamed;

public class AnimatedFloat extends AnimatedValue {
    public AnimatedFloat(float initialValue) {
        super(initialValue);
    }
}
