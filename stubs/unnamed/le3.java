// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under its obfuscated name: the field shows one bullet per character.
package unnamed;

public class le3 implements InputTransformation {
    public final char mask;

    public le3() {
        this.mask = '\u2022';
    }

    @Override
    public CharSequence filter(CharSequence text) {
        StringBuilder masked = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            masked.append(mask);
        }
        return masked.toString();
    }
}
