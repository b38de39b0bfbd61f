// Stand-in for androidx.compose.foundation.text.KeyboardOptions under the name its callers use: c22 (keyboard type and IME action, with the defaults mask).
package unnamed;

public class KeyboardConfig extends c22 {
    public KeyboardConfig(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }
}
