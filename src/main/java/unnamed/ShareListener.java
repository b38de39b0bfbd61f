package unnamed;

/**
 * Told about a share's progress (ShareCallbacks.setListener). The share callbacks name it and
 * call nothing on it.
 */
public interface ShareListener {
}
