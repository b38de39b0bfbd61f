// Stand-in for androidx.compose.material3.ButtonColors under the name its callers use: l70 (the four packed colours of a button).
package unnamed;

public class ButtonColorSet extends l70 {
    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
