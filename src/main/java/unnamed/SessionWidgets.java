package unnamed;

/**
 * R8 merged the animation-core Animatable factory with the session screen's confirm dialog into this
 * holder. The factory hands on to the Animatable stand-in; the dialog is app code and is not here.
 */
public final class SessionWidgets {
    private SessionWidgets() {
    }

    /** Animatable(initialValue). */
    public static AnimatedFloat animatable(float initialValue) {
        return new AnimatedFloat(initialValue);
    }
}
