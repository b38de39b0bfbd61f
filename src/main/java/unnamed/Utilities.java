// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 under the name its callers use.
package unnamed;

public final class Utilities extends ks1 {
    private Utilities() {
    }

    /** App: a template preview, the text in the body style. */
    public static void renderPreview(String text, ag0 composer, int changed) {
        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
