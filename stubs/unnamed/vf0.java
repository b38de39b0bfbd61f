// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty marker) under its obfuscated name.
package unnamed;

public final class vf0 {
    public static final qc3 a = qc3.EMPTY;

    private vf0() {
    }
}
