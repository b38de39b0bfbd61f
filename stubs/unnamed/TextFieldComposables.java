// Stand-in for androidx.compose.material3 TextField / OutlinedTextField (one shape of parameters) under the name its callers use: carries the members of its alias names (TextFieldCompat, TextFieldComposable, TextFields, TextInputs); a TextField node named by its label (or placeholder), whose value is the text shown and whose onValueChange takes typed text.
package unnamed;

public class TextFieldComposables {
    protected TextFieldComposables() {
    }

    /**
     * TextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon,
     * supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, interactionSource, colors); defaults counts the parameters of the full
     * material3 list (enabled is bit 3).
     */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object colors, ag0 composer, int changed, int changed1, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        String text = value == null ? "" : value;
        String shown = visualTransformation instanceof InputTransformation
                ? ((InputTransformation) visualTransformation).filter(text).toString() : text;
        boolean showPlaceholder = placeholder != null && text.isEmpty();
        LayoutNode node = WidgetNodes.emit(composer, "TextField", modifier, null, shown, isEnabled, null, onValueChange, null,
                WidgetNodes.slots(null, label, showPlaceholder ? placeholder : null, trailingIcon, supportingText));
        node.text = label != null || showPlaceholder ? WidgetNodes.firstText(node) : null;
    }
}
