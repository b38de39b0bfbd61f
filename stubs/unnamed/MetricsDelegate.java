// Stand-in for a ui delegate that hands out the current width/height source (a draw cache's BuildDrawCacheParams: its size).
package unnamed;

public interface MetricsDelegate {
    MetricsSource getSource();

    /** The size drawn into (BuildDrawCacheParams.size): the source's width and height, packed. */
    default long getSize() {
        return PackedSize.pack(getSource().getWidth(), getSource().getHeight());
    }
}
