// Stand-in for the vector PathBuilder under its obfuscated name (obfuscated method names onto the builder's commands).
package unnamed;

import java.util.ArrayList;

public class u9 extends VectorPathBuilder {
    /** The node list (same list as nodes). */
    public final ArrayList j = nodes;

    public u9(int defaultsMask) {
        super(defaultsMask);
    }

    /** close */
    public void q() {
        close();
    }

    /** moveTo */
    public void X(float x, float y) {
        moveTo(x, y);
    }

    /** lineTo */
    public void V(float x, float y) {
        lineTo(x, y);
    }

    /** lineToRelative */
    public void W(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    /** horizontalLineTo */
    public void R(float x) {
        horizontalLineTo(x);
    }

    /** horizontalLineToRelative */
    public void S(float dx) {
        horizontalLineToRelative(dx);
    }

    /** verticalLineTo */
    public void g0(float y) {
        verticalLineTo(y);
    }

    /** verticalLineToRelative */
    public void h0(float dy) {
        verticalLineToRelative(dy);
    }

    /** curveTo */
    public void r(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public void u(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveTo */
    public void a0(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative */
    public void b0(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
