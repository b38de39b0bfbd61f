/*
 * Holds mutable motion values: zoom and scale start at 1, elevation at 8, and timestamp takes
 * MotionDefaults.timestamp at construction.
 */
package unnamed;

public final class MotionState {
    public float offset;
    public long timestamp;
    public float zoom = 1.0f;
    public float scale = 1.0f;
    public float elevation = 8.0f;

    public MotionState() {
        int defaultOffset = MotionDefaults.offset;
        timestamp = MotionDefaults.timestamp;
    }
}
