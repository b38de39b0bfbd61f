// Stand-in for the state scope a layout node exposes (its snapshot-observing owner scope).
package unnamed;

public interface StateScope {
}
