// Stand-in for the vector PathNode.RelativeArcTo path command.
package unnamed;

public class PathRelativeArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public PathRelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(0);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PathRelativeArcTo)) {
            return false;
        }
        PathRelativeArcTo o = (PathRelativeArcTo) other;
        return Float.compare(horizontalEllipseRadius, o.horizontalEllipseRadius) == 0
                && Float.compare(verticalEllipseRadius, o.verticalEllipseRadius) == 0
                && Float.compare(theta, o.theta) == 0 && isMoreThanHalf == o.isMoreThanHalf
                && isPositiveArc == o.isPositiveArc && Float.compare(arcStartDx, o.arcStartDx) == 0
                && Float.compare(arcStartDy, o.arcStartDy) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf,
                isPositiveArc, arcStartDx, arcStartDy);
    }

    @Override
    public String toString() {
        // Lists bare values, unlike the Kotlin data class toString, which writes each field as
        // name=value.
        return "RelativeArcTo(" + horizontalEllipseRadius + ", " + verticalEllipseRadius + ", " + theta + ", "
                + isMoreThanHalf + ", " + isPositiveArc + ", " + arcStartDx + ", " + arcStartDy + ')';
    }
}
