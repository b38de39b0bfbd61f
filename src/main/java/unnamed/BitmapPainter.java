package unnamed;

/**
 * Draws a bitmap image stretched over the whole draw area, using alpha, color filter and filter
 * quality held in mutable fields. The constructor checks the packed source size against the
 * bitmap's bounds, getIntrinsicSize reports that size, and onDraw passes the rounded area size as
 * the destination. Equality and hashing cover image, source size and filter quality, but not alpha
 * or color filter.
 */
public final class BitmapPainter extends PainterBase {
    public float alpha;
    public ColorFilter colorFilter;
    public int filterQuality;
    public final BitmapImage image;
    /**
     * Always the same value as srcSize; it is what getIntrinsicSize reports.
     */
    public final long size;
    public final long srcSize;

    public BitmapPainter(BitmapImage image, long j) {
        this.image = image;
        this.srcSize = j;
        // Quality 1 prints as Low in toString.
        this.filterQuality = 1;
        // j packs width in the high 32 bits and height in the low 32; for example
        // 0x0000006400000032 gives width 100 and height 50.
        int i = (int) (j >> 32);
        // A negative part, or one larger than the bitmap, fails the requirement; a zero width or
        // height passes.
        if (i < 0 || ((int) (j & 4294967295L)) < 0 || i > image.bitmap.getWidth() || ((int) (j & 4294967295L)) > image.bitmap.getHeight()) {
            Checks.require("Failed requirement.");
            throw null;
        }
        this.size = j;
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return StateFlows.toSize(this.size);
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {
        // Rounds the float area to whole pixels so the image covers the entire draw scope.
        long jPack = StateFlows.pack(Math.round(PackedSize.width(drawScope.size())), Math.round(PackedSize.height(drawScope.size())));
        DrawingScope.drawImageDefault(drawScope, this.image, this.srcSize, jPack, this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter) {
                BitmapPainter bitmapPainter = (BitmapPainter) obj;
                // Both offsets are the constant 0L, so only image, source size and filter quality
                // can tell two painters apart.
                if (ChatMessageComposables.safeEquals(this.image, bitmapPainter.image) && IntPair.isEqual(0L, 0L) && SizeUtils.equalsSize(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Alpha and color filter stay out of the hash, in step with equals.
        return Integer.hashCode(this.filterQuality) + IntHasher.combine(IntHasher.combine(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) IntPair.toString(0L));
        sb.append(", srcSize=");
        sb.append((Object) SizeUtils.toDisplayString(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality;
        // Quality 0 to 3 prints as a name; any other value prints Unknown.
        sb.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
