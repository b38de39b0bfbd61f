/*
 * A ScaleProvider that always reports a scale of 1.0 on both axes, leaving sizes unscaled.
 */
package unnamed;

public final class UnitScaleProvider implements ScaleProvider {
    @Override // unnamed.ScaleProvider
    public final float getScaleX() {
        return 1.0f;
    }

    @Override // unnamed.ScaleProvider
    public final float getScaleY() {
        return 1.0f;
    }
}
