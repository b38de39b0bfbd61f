// Stand-in for kotlin.text.StringsKt under an invented name: hands on to kotlin-stdlib.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
