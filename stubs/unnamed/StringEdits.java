// Stand-in for kotlin.text.StringsKt under an invented name: hands on to kotlin-stdlib.
package unnamed;

public final class StringEdits {
    private StringEdits() {
    }

    /** replace(old, new), case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
