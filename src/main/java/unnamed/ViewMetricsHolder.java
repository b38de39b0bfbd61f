/*
 * Metrics source whose width and height are read through delegate, which starts as
 * MetricsDelegates.DEFAULT. intrinsicRequirements wraps the given block in a new GenericAdapter,
 * keeps it as source and returns it.
 */
package unnamed;

public final class ViewMetricsHolder implements MetricsSource {
    
    public MetricsDelegate delegate = MetricsDelegates.DEFAULT;
    public GenericAdapter source;

    public final GenericAdapter intrinsicRequirements(Callback2 block) {
        GenericAdapter adapter = new GenericAdapter(12, '\0');
        adapter.payload = block;
        this.source = adapter;
        return adapter;
    }

    @Override
    public final float getWidth() {
        return delegate.getSource().getWidth();
    }

    @Override
    public final float getHeight() {
        return delegate.getSource().getHeight();
    }
}
