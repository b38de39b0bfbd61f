/*
 * Paints at a fixed size that the constructor builds from width and height through SizeFactory.of.
 * The kind value is stored, but each kind takes the same sizing path. getAlignmentLine returns
 * Integer.MIN_VALUE whatever the kind or the requested line.
 */
package unnamed;

public final class SizedPainter extends PainterBase {
    public final int kind;

    public SizedPainter(int width, int height, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                setSize(SizeFactory.of(width, height));
                break;
            case 2:
                setSize(SizeFactory.of(width, height));
                break;
            default:
                setSize(SizeFactory.of(width, height));
                break;
        }
    }

    @Override
    public final int getAlignmentLine(ContinuationHolder alignmentLine) {
        switch (kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void drawContent(long size, float alpha, Callback2 callback2) {
        int kind = this.kind;
    }

    private final void drawStroke(long size, float alpha, Callback2 callback2) {
    }

    private final void drawFill(long size, float alpha, Callback2 callback2) {
    }

    private final void drawShadow(long size, float alpha, Callback2 callback2) {
    }
}
