// Stand-in for foundation's ScrollKt (rememberScrollState, Modifier.verticalScroll) under its obfuscated name: hands on to ScrollKt.
package unnamed;

public final class jx2 {
    private jx2() {
    }

    /** rememberScrollState(). */
    public static b44 x(ag0 composer) {
        return ScrollKt.rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state). */
    public static vy2 F(Modifier modifier, b44 state) {
        return ScrollKt.verticalScroll(modifier, state);
    }
}
