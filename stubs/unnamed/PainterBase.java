// Stand-in for the graphics Painter base class: intrinsic size, alpha, colour filter and onDraw.
package unnamed;

public abstract class PainterBase {
    private long size = PackedSize.UNSPECIFIED;

    public void setAlpha(float alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public long getIntrinsicSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void onDraw(DrawingScope drawScope) {
    }

    /** The alignment line position (none: Integer.MIN_VALUE). */
    public int getAlignmentLine(ContinuationHolder alignmentLine) {
        return Integer.MIN_VALUE;
    }

    public void drawContent(long size, float alpha, Callback2 content) {
    }
}
