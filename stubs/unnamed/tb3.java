// Stand-in for androidx.compose.material3.OutlinedTextField (as a) under its obfuscated name tb3: the TextFieldComposables stand-in under this name.
package unnamed;

/**
 * Passes every argument, including the composer, change masks and defaults mask, unchanged to the
 * inherited textField.
 */
public final class tb3 extends TextFieldComposables {
    private tb3() {
    }

    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object colors, ag0 composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, supportingText, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
                composer, changed, changed1, defaults);
    }
}
