// Stand-in for the foundation rememberScrollState() under an invented name: a ScrollState at 0, kept across recompositions.
package unnamed;

public final class WindowInfo {
    private WindowInfo() {
    }

    public static WindowSize windowSize(ag0 composer) {
        Object state = composer.rememberedValue();
        if (state == qc3.EMPTY) {
            state = new WindowSize(0);
            composer.updateRememberedValue(state);
        }
        return (WindowSize) state;
    }
}
