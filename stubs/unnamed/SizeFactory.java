// Stand-in for the geometry Size(width, height) factory (packed long).
package unnamed;

public final class SizeFactory {
    private SizeFactory() {
    }

    public static long of(float width, float height) {
        return PackedSize.pack(width, height);
    }
}
