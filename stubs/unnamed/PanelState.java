// Stand-in for androidx.compose.material3.SheetValue under the name its callers use.
package unnamed;

public enum PanelState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
