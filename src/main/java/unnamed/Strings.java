// Stand-in for kotlin.jvm.internal.Intrinsics, kotlinx.coroutines.BuildersKt.launch and kotlin.text.StringsKt (merged by R8 with app composables) under an invented name: ks1 plus the members below.
package unnamed;

public final class Strings extends ks1 {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
