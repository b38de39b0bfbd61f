// Stand-in for TextForegroundStyle.Unspecified (the EmptyMetrics singleton).
package unnamed;

public final class UnspecifiedColor {
    public static final Metrics INSTANCE = EmptyMetrics.INSTANCE;

    private UnspecifiedColor() {
    }
}
