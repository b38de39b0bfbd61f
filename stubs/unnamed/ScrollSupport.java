// Stand-in for androidx.compose.foundation.ScrollKt under its R8 member names (F = verticalScroll, x = rememberScrollState): hands on to ScrollKt.
package unnamed;

public final class ScrollSupport extends ScrollKt {
    private ScrollSupport() {
    }

    public static vy2 F(Modifier modifier, b44 state) {
        return verticalScroll(modifier, state);
    }

    public static b44 x(ag0 composer) {
        return rememberScrollState(composer);
    }
}
