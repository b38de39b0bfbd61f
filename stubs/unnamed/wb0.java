// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name: the root of the measure-policy names (layouts are not measured here; a policy records how its node lays out).
package unnamed;

public interface wb0 {
}
