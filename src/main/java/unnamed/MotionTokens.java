/*
 * Holds shared motion constants: three cubic easing curves, each given as the x,y coordinates of
 * its two control points, and one default spring spec.
 */
package unnamed;

public abstract class MotionTokens {
    public static final CubicEasing EmphasizedEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicEasing EmphasizedDecelerateEasing = new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicEasing EmphasizedAccelerateEasing = new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final SpringSpec DefaultSpring = new SpringSpec(25);
}
