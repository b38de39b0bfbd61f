// Stand-in for a lock (kotlin-reflect's storage-manager SimpleLock) under the name LockHandle.
package unnamed;

public interface LockHandle {
    void lock();

    void unlock();
}
