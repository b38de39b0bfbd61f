// Stand-in for the width/height reads of a packed Size (two floats in a long).
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static float width(long size) {
        return PackedSize.getWidth(size);
    }

    public static float height(long size) {
        return PackedSize.getHeight(size);
    }
}
