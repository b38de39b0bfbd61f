package unnamed;

/**
 * An action a primary control-bar button performs; STOPPING is the stop button while a stop is
 * under way.
 */
public enum ControlAction {
    PAUSE,
    RESUME,
    STOP,
    STOPPING
}
