// Stand-in for the text TextMotion (Static or Animated).
package unnamed;

public final class Motion {
    public static final Motion STATIC = new Motion(false);

    public final boolean animated;

    private Motion(boolean animated) {
        this.animated = animated;
    }

    @Override
    public String toString() {
        return animated ? "TextMotion.Animated" : "TextMotion.Static";
    }
}
