// Stand-in for androidx.compose.ui.unit.Density under another name: Density under the name its callers use.
package unnamed;

public interface DensityScope extends Density {
}
