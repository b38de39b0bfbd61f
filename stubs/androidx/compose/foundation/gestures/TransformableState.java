// Stand-in for the foundation TransformableState: a state that takes zoom, pan (a packed Offset) and rotation changes.
package androidx.compose.foundation.gestures;

public interface TransformableState {
    void transformBy(float zoomChange, long panChange, float rotationChange);
}
