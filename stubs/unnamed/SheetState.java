// Stand-in for androidx.compose.material3.SheetState under the name its callers use: the sheet's current value.
package unnamed;

public class SheetState {
    public PanelState currentValue;

    public SheetState(PanelState initialValue) {
        this.currentValue = initialValue;
    }
}
