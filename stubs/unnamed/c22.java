// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its obfuscated name: keeps the keyboard type and IME action (0 and -1 when left to their defaults).
package unnamed;

public class c22 {
    public final int keyboardType;

    public final int imeAction;

    public c22(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = (defaults & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaults & 8) != 0 ? -1 : imeAction;
    }
}
