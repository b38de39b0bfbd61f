// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty marker) under another name.
package unnamed;

public final class ComposerSlots {
    public static final qc3 EMPTY = qc3.EMPTY;

    private ComposerSlots() {
    }
}
