// Stand-in for the androidx.compose.material3.ButtonDefaults object under the name its callers give its type; ButtonStyles carries its members.
package unnamed;

public class ButtonStyleSet {
    protected ButtonStyleSet() {
    }
}
