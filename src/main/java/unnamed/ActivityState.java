/*
 * Enumerates six activity states, from shut down to pending work.
 */
package unnamed;

public enum ActivityState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;
}
