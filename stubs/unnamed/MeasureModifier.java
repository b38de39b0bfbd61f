// Stand-in for androidx.compose.ui.layout.LayoutModifier (measure as the obfuscated i: measure the child, report the size, place it).
package unnamed;

public interface MeasureModifier {
    kl2 i(ll2 measureScope, gl2 measurable, long constraints);
}
