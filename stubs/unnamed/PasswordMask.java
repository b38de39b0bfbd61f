// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under the name its callers use: le3 under this name.
package unnamed;

public final class PasswordMask extends le3 {
    public PasswordMask() {
    }
}
