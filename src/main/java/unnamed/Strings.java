// Stand-in for kotlin.jvm.internal.Intrinsics, kotlinx.coroutines.BuildersKt.launch and kotlin.text.StringsKt (merged by R8 with app composables) under an invented name: ks1 plus the members below.
package unnamed;

public final class Strings extends ks1 {
    private Strings() {
    }

    /** App: the labels of the find and replace dialog's two fields (the find text, the replacement). */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> G = LoginTexts.label(app.galdario.R.string.find_replace);
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> H = LoginTexts.label(app.galdario.R.string.change);

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
