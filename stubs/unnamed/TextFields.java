// Stand-in for androidx.compose.material3 OutlinedTextField (the same parameters as TextField): TextFieldComposables under the name its callers use (outlined).
package unnamed;

/**
 * Only forwards outlined to the textField method it inherits, passing every argument unchanged.
 */
public final class TextFields extends TextFieldComposables {
    private TextFields() {
    }

    public static void outlined(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object colors, ag0 composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, supportingText, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
                composer, changed, changed1, defaults);
    }
}
