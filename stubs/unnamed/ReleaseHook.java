// Stand-in for a releasable resource callback under the name ReleaseHook: release() frees what it holds.
package unnamed;

public interface ReleaseHook {
    void release();
}
