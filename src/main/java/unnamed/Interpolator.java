/*
 * One-method contract mapping one float input to one float output.
 */
package unnamed;

public interface Interpolator {
    float interpolate(float f);
}
