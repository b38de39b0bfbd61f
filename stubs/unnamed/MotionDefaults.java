// Stand-in for the graphics-layer defaults: TransformOrigin.Center (0.5, 0.5 packed) and a zero offset.
package unnamed;

public final class MotionDefaults {
    public static final int offset = 0;
    public static final long timestamp = PackedOffset.pack(0.5f, 0.5f);

    private MotionDefaults() {
    }
}
