// Stand-in for the default width/height delegate: nothing is measured, so its source is the fixed phone-size box (1080 x 2280 px).
package unnamed;

public final class MetricsDelegates {
    public static final MetricsDelegate DEFAULT = new MetricsDelegate() {
        private final MetricsSource source = new MetricsSource() {
            @Override
            public float getWidth() {
                return 1080.0f;
            }

            @Override
            public float getHeight() {
                return 2280.0f;
            }
        };

        @Override
        public MetricsSource getSource() {
            return source;
        }
    };

    private MetricsDelegates() {
    }
}
