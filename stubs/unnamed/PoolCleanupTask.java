// Stand-in for OkHttp's connection-pool cleanup task: a real OkHttp Task that prunes the calls that leaked the
// pool's connections.
package unnamed;

public final class PoolCleanupTask extends okhttp3.internal.concurrent.Task {
    public final ConnectionPool pool;

    public PoolCleanupTask(ConnectionPool pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    /** Prunes every connection once; returns -1 (not rescheduled). */
    @Override
    public long runOnce() {
        long now = System.nanoTime();
        for (Object element : (java.util.Collection) pool.connections) {
            PooledConnection connection = (PooledConnection) element;
            synchronized (connection) {
                pool.pruneLeaked(connection, now);
            }
        }
        return -1L;
    }
}
