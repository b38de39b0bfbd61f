/*
 * Forwards movement events for one anchor to a DragState. onStart and onCancel call the state's
 * end callback, but only while DragStates.isActive holds for the anchor. onProgress reports a
 * point through the update callback and records it as offset. onFinish adds each delta to pending
 * and asks updatePosition to move to offset plus pending. offset and pending are packed offsets
 * shared between these calls, and both start at 0.
 */
package unnamed;

public final class SwipeDragHandler implements TransferListener {
    public final long anchor;
    public long offset;
    public long pending;
    public final ValueProviderImpl source;
    public final DragState state;

    public SwipeDragHandler(ValueProviderImpl source, DragState state,
            long anchor) {
        this.source = source;
        this.state = state;
        this.anchor = anchor;
        this.offset = 0L;
        this.pending = 0L;
    }

    @Override
    public final void onStart() {
        long anchor = this.anchor;
        DragState dragState = this.state;
        if (DragStates.isActive(dragState, anchor)) {
            DragEndCallback endCallback = dragState.endCallback;
            if (endCallback != null) {
                endCallback.onEnd();
            }
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onProgress(long point) {
        LayoutAnchor coordinates = (LayoutAnchor) this.source.invoke();
        DragState dragState = state;
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                return;
            }
            AdjustmentMode adjustment = EmptyKey.defaultAdjustment;
            DragUpdateCallback callback = dragState.updateCallback;
            if (callback != null) {
                callback.onUpdate(Boolean.TRUE, coordinates, new PackedOffset(point), adjustment);
            }
            // Stored only when coordinates exist and are attached, so a detached layout leaves
            // offset unchanged.
            offset = point;
        }
        // Runs even when source returned null, and clears pending whenever the anchor is active.
        if (DragStates.isActive(dragState, anchor)) {
            pending = 0L;
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onFinish(long delta) {
        LayoutAnchor coordinates = (LayoutAnchor) this.source.invoke();
        if (coordinates == null) {
            return;
        }
        if (!coordinates.isAttached()) {
            return;
        }
        DragState dragState = state;
        if (!DragStates.isActive(dragState, anchor)) {
            return;
        }
        // A rejected move stays in pending. With deltas a then b and the first update rejected,
        // pending becomes a and then a+b, and the second target is offset+a+b.
        pending = PackedOffset.plus(
                pending,
                delta
        );
        long target = PackedOffset.plus(
                offset,
                pending
        );
        AdjustmentMode adjustment = EmptyKey.defaultAdjustment;
        if (dragState.updatePosition(coordinates, target, this.offset, adjustment, true)) {
            offset = target;
            pending = 0L;
        }
    }

    @Override
    public final void onCancel() {
        long anchor = this.anchor;
        DragState dragState = this.state;
        if (DragStates.isActive(dragState, anchor)) {
            DragEndCallback endCallback = dragState.endCallback;
            if (endCallback != null) {
                endCallback.onEnd();
            }
        }
    }
}
