// Stand-in for the vector PathNode sealed base class (CurveTo and the other path commands extend it); the commands without a name of their own in the code are nested here.
package unnamed;

public abstract class PathSegment {
    /** Flags given by the subclass (CurveTo passes 2). */
    public final int flags;

    protected PathSegment(int flags) {
        this.flags = flags;
    }

    /** Value equality over the command's class and its float arguments (the subclasses below). */
    abstract static class Simple extends PathSegment {
        final float[] args;

        Simple(int flags, float... args) {
            super(flags);
            this.args = args;
        }

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass() && java.util.Arrays.equals(args, ((Simple) other).args);
        }

        @Override
        public int hashCode() {
            return getClass().hashCode() * 31 + java.util.Arrays.hashCode(args);
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + java.util.Arrays.toString(args);
        }
    }

    /** PathNode.HorizontalTo. */
    public static final class HorizontalTo extends Simple {
        public HorizontalTo(float x) {
            super(0, x);
        }
    }

    /** PathNode.RelativeHorizontalTo. */
    public static final class RelativeHorizontalTo extends Simple {
        public RelativeHorizontalTo(float dx) {
            super(0, dx);
        }
    }

    /** PathNode.VerticalTo. */
    public static final class VerticalTo extends Simple {
        public VerticalTo(float y) {
            super(0, y);
        }
    }

    /** PathNode.RelativeVerticalTo. */
    public static final class RelativeVerticalTo extends Simple {
        public RelativeVerticalTo(float dy) {
            super(0, dy);
        }
    }

    /** PathNode.RelativeCurveTo. */
    public static final class RelativeCurveTo extends Simple {
        public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            super(2, dx1, dy1, dx2, dy2, dx3, dy3);
        }
    }

    /** PathNode.ReflectiveCurveTo. */
    public static final class ReflectiveCurveTo extends Simple {
        public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
            super(2, x1, y1, x2, y2);
        }
    }

    /** PathNode.RelativeReflectiveCurveTo. */
    public static final class RelativeReflectiveCurveTo extends Simple {
        public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
            super(2, dx1, dy1, dx2, dy2);
        }
    }
}
