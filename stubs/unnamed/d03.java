// Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer, as b) under its obfuscated name d03: the Spacers stand-in under this name.
package unnamed;

public final class d03 extends Spacers {
    private d03() {
    }

    /** Spacer(modifier). */
    public static void b(ag0 composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
