package unnamed;

/** The composable ComposeLambda3 holds and restarts: content under a colour. */
public final class BubblePinState {
    private BubblePinState() {
    }

    /** Composes content with color (a packed Color) as its content colour. */
    public static void render(long color, SuspendFunction2 content, Composer composer, int changed) {
        composer.provide(new ProvidedValue[]{LocalContentColor.contentColor.provides(new ColorTokens(color))}, content);
    }
}
