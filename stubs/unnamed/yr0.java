// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name (c = density, o = fontScale, f0 = sp to px, n0 = px to sp): Density under the names its callers use.
package unnamed;

public interface yr0 extends Density {
    float c();

    float o();

    @Override
    default float getDensity() {
        return c();
    }

    @Override
    default float getFontScale() {
        return o();
    }

    default float f0(long sp) {
        return spToPx(sp);
    }

    default long n0(float px) {
        return dpToSize(px);
    }
}
