// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (performFling: returns the velocity left after the fling).
package unnamed;

public interface Logger22 {
    long fling(Object scrollScope, long initialVelocity);
}
