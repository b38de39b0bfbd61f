// Stand-in for androidx.compose.ui.text.input.VisualTransformation (how a text field shows its value, e.g. masked for a password).
package unnamed;

public interface InputTransformation {
    /** The text as the field shows it (the value itself unless a transformation masks or decorates it). */
    default CharSequence filter(CharSequence text) {
        return text;
    }
}
