// Stand-in for the vector VectorPath node (path data with its fill, stroke and trim) in an ImageVector.
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Unlike Compose's VectorPath, which extends VectorNode, this class extends nothing, so it cannot
 * be placed where a VectorNode is expected.
 */
public final class PathNode {
    public final String name;
    public final List pathData;
    public final int pathFillType;
    public final PaintBrush fill;
    public final float fillAlpha;
    public final PaintBrush stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public PathNode(String name, List pathData, int pathFillType, PaintBrush fill, float fillAlpha, PaintBrush stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathNode)) {
            return false;
        }
        PathNode o = (PathNode) other;
        return Objects.equals(name, o.name) && Objects.equals(pathData, o.pathData) && pathFillType == o.pathFillType
                && Objects.equals(fill, o.fill) && fillAlpha == o.fillAlpha && Objects.equals(stroke, o.stroke)
                && strokeAlpha == o.strokeAlpha && strokeLineWidth == o.strokeLineWidth
                && strokeLineCap == o.strokeLineCap && strokeLineJoin == o.strokeLineJoin
                && strokeLineMiter == o.strokeLineMiter && trimPathStart == o.trimPathStart
                && trimPathEnd == o.trimPathEnd && trimPathOffset == o.trimPathOffset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
                strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset);
    }
}
