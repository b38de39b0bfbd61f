// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty (the marker rememberedValue() returns for an empty slot) under its obfuscated name.
package unnamed;

public final class qc3 implements EmptyKey, EmptyMarker, EmptySlot, EmptyValue {
    /** The one empty-slot marker. */
    public static final qc3 EMPTY = new qc3("Empty");
    /** The error reporter that reports nothing (ErrorReporter.DO_NOTHING), which R8 merged into this holder. */
    public static final b51 n = b51.NONE;

    private final String name;

    /** A key that is not the empty marker (kept under the holder's name). */
    static qc3 named(String name) {
        return new qc3(name);
    }

    private qc3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
