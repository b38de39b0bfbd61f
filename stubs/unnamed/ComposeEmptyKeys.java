// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty marker) under another name.
package unnamed;

public final class ComposeEmptyKeys {
    public static final qc3 EMPTY = qc3.EMPTY;
    public static final qc3 a = qc3.EMPTY;
    public static final qc3 empty = qc3.EMPTY;
    public static final qc3 Empty = qc3.EMPTY;
    public static final qc3 emptyKey = qc3.EMPTY;

    private ComposeEmptyKeys() {
    }
}
