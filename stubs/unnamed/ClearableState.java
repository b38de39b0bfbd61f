// Stand-in for a clearable state under the name ClearableState: clear() empties it.
package unnamed;

public interface ClearableState {
    void clear();
}
