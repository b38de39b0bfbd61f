// Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer) under another name: Spacers under the name its callers use (Spacer as b).
package unnamed;

public final class SpacerUtils extends Spacers {
    private SpacerUtils() {
    }

    public static void b(ag0 composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
