// Stand-in for the foundation DpCornerSize (a corner radius in dp).
package unnamed;

public final class DpCorner implements CornerShape.Corner {
    public final float size;

    public DpCorner(float size) {
        this.size = size;
    }

    @Override
    public float toPx(float width, float height, float density) {
        return size * density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpCorner && Float.compare(((DpCorner) other).size, size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }
}
