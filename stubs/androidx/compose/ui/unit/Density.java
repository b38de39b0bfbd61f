// Stand-in for androidx.compose.ui.unit.Density (Compose is not on the class path): the screen density and font scale; unnamed.Density adds the unit conversions.
package androidx.compose.ui.unit;

public interface Density {
    float getDensity();

    float getFontScale();
}
