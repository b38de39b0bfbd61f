// Stand-in for a container reset callback under the name ContainerCleaner: resets a clearable state.
package unnamed;

public interface ContainerCleaner {
    void reset(ClearableState target);
}
