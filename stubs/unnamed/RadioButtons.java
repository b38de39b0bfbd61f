// Stand-in for androidx.compose.material3.RadioButtonKt (RadioButton) under another name: RadioButtonKt under the name its callers use.
package unnamed;

public final class RadioButtons extends RadioButtonKt {
    private RadioButtons() {
    }
}
