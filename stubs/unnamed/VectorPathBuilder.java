// Stand-in for the vector PathBuilder: collects path commands (PathSegment nodes) for ImageVector paths.
package unnamed;

import java.util.ArrayList;

/**
 * Only moves, lines, cubic curves and reflective cubic curves have methods here. The library
 * PathBuilder also has quadratic commands (quadTo, reflectiveQuadTo) and arc commands (arcTo),
 * each with a relative form.
 */
public class VectorPathBuilder {
    public final ArrayList nodes = new ArrayList(32);

    /** The int is the synthetic defaults mask of the original constructor; there is nothing to default. */
    public VectorPathBuilder(int defaultsMask) {
    }

    private VectorPathBuilder add(PathSegment node) {
        nodes.add(node);
        return this;
    }

    public VectorPathBuilder close() {
        return add(Close.INSTANCE);
    }

    public VectorPathBuilder moveTo(float x, float y) {
        return add(new MoveTo(x, y));
    }

    public VectorPathBuilder moveToRelative(float dx, float dy) {
        return add(new PathRelativeMoveTo(dx, dy));
    }

    public VectorPathBuilder lineTo(float x, float y) {
        return add(new LineTo(x, y));
    }

    public VectorPathBuilder lineToRelative(float dx, float dy) {
        return add(new RelativeLineTo(dx, dy));
    }

    public VectorPathBuilder relativeLineTo(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public VectorPathBuilder horizontalLineTo(float x) {
        return add(new PathSegment.HorizontalTo(x));
    }

    public VectorPathBuilder horizontalLineToRelative(float dx) {
        return add(new PathSegment.RelativeHorizontalTo(dx));
    }

    public VectorPathBuilder verticalLineTo(float y) {
        return add(new PathSegment.VerticalTo(y));
    }

    public VectorPathBuilder verticalLineToRelative(float dy) {
        return add(new PathSegment.RelativeVerticalTo(dy));
    }

    public VectorPathBuilder relativeVerticalLineTo(float dy) {
        return verticalLineToRelative(dy);
    }

    public VectorPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public VectorPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new PathSegment.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public VectorPathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public VectorPathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add(new PathSegment.ReflectiveCurveTo(x1, y1, x2, y2));
    }

    public VectorPathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(new PathSegment.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public VectorPathBuilder relativeSmoothCurveTo(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
