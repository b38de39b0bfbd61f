// Stand-in for the animation-core Easing interface (transform a fraction); `standard` is the fast-out-slow-in curve.
package unnamed;

public interface Easing {
    Easing standard = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);

    float transform(float fraction);
}
