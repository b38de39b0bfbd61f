// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty marker) under another name.
package unnamed;

public final class Slots {
    public static final qc3 empty = qc3.EMPTY;

    private Slots() {
    }
}
