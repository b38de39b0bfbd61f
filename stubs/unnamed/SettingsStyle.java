// Stand-in for androidx.compose.ui.layout.MeasureResult (the empty result of an empty lazy list: no size, no lines, nothing to place) under the name its callers use.
package unnamed;

public final class SettingsStyle extends kl2 {
    public SettingsStyle() {
        super(0, 0, null, null);
    }
}
