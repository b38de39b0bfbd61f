// Stand-in for a ui delegate that hands out the current width/height source.
package unnamed;

public interface MetricsDelegate {
    MetricsSource getSource();
}
