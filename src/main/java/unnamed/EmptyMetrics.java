/*
 * A shared Metrics with no data: the duration is ColorTokens.UNSPECIFIED, the ratio is NaN and the
 * payload is null.
 */
package unnamed;

public final class EmptyMetrics implements Metrics {
    public static final EmptyMetrics INSTANCE = new EmptyMetrics();

    @Override
    public final long getDuration() {
        int stable = ColorTokens.STABLE;
        return ColorTokens.UNSPECIFIED;
    }

    @Override
    public final float getRatio() {
        // NaN compares false with any number.
        return Float.NaN;
    }

    @Override
    public final Payload getPayload() {
        return null;
    }
}
