// Stand-in for the layout LayoutCoordinates / NodeCoordinator a modifier node wraps (lookahead, offset mapping, deferred update).
package unnamed;

public interface LayoutNodeChild {
    MeasureDelegate lookahead();

    long mapOffset(long localOffset);

    void applyUpdate(DrawableBase scope, SourceRef source, long requestId, Callback callback, boolean cancellable, boolean silent);
}
