// Stand-in for the animation-core StartOffset vectorized spec: the inner vectorized spec played after a start offset.
package unnamed;

public final class OffsetStateTracker implements StateTracker {
    public final StateTracker inner;
    public final long offset;

    public OffsetStateTracker(StateTracker inner, long offset) {
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetStateTracker && ((OffsetStateTracker) other).offset == offset
                && java.util.Objects.equals(((OffsetStateTracker) other).inner, inner);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(inner) * 31 + Long.hashCode(offset);
    }
}
