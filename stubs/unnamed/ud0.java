// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams holder under its obfuscated name.
package unnamed;

public final class ud0 {
    public static final android.view.ViewGroup.LayoutParams a = new android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

    private ud0() {
    }
}
