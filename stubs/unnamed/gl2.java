// Stand-in for androidx.compose.ui.layout.Measurable under its obfuscated name: measured with packed constraints, gives a Placeable.
package unnamed;

public interface gl2 {
    mg3 measure(long constraints);
}
