package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Pool of reusable connections, with a cleanup task that prunes calls which leaked them.
 *
 * The same class also describes a pending code and claim (see {@link #toString()});
 * {@code maxIdle} tells which of the two an instance is.
 */
public final class ConnectionPool {

    /**
     * Two marks a connection pool; zero and one mark the pending kinds that toString reports on.
     */
    public final int maxIdle;
    public final long keepAliveNanos;

    // Connections currently held by the pool.
    public final Serializable connections;
    public final Object cleanupTask;
    public final Object config;


    /**
     * Pool constructor: sets maxIdle to 2, so toString falls through to the default case for these
     * instances.
     */
    public ConnectionPool(ClientRunner clientRunner) {
          maxIdle = 2;

          // Five minutes, in nanoseconds.
          keepAliveNanos = 300000000000L;

          this.config = clientRunner.newQueue();
          String name = TextHelpers.concat(new StringBuilder(), HttpUtil.clientName, " ConnectionPool");

          // The task receives this pool before connections is assigned on the next line.
          this.cleanupTask = new PoolCleanupTask(this, name);
          connections = new ConcurrentLinkedQueue();

    }

    /**
     * Hands the first eligible connection to config.acquire and returns true. With
     * requireMultiplexed, a connection also needs a non-null multiplexed. Returns false when the
     * queue is empty or nothing matches.
     */
    public boolean acquireConnection( Address address, Config config, ArrayList routes, boolean requireMultiplexed ) {
        Iterator iter = ((ConcurrentLinkedQueue)this.connections).iterator();

        while (iter.hasNext()) {
            PooledConnection connection = (PooledConnection)iter.next();

            // The eligibility check and the hand-off run under the connection's own lock, so they
            // happen as one step for any thread that also locks the connection.
            synchronized(connection) {
                if (requireMultiplexed) {
                    if (connection.multiplexed != null) {
                        if (connection.isEligible(address, routes)) {
                           config.acquire(connection);
                            return true;
                        }
                    }
                } else if (connection.isEligible(address, routes)) {
                    config.acquire(connection);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Removes the references of calls that were collected without being closed, logging each
     * leak, and returns how many calls still hold the connection.
     *
     * <p>A connection leak happens when its call or response body is not closed before the
     * connection is reclaimed.
     */
    public int pruneLeaked(PooledConnection connection, long nowNanos) {

        byte[] bytes = HttpUtil.EMPTY_BYTES;


        ArrayList references  = connection.callReferences;

        // i advances only when a reference is kept. After a removal, the next element has moved
        // down into slot i.
        for (int i = 0; i < references.size(); ) {

            Reference reference = (Reference) references.get(i);

            if (reference.get() != null) {

                ++i;
                continue;

            }

            String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
            Debugging debugging = Debugging.INSTANCE;
            Debugging.INSTANCE.logLeak(message, ((CallReference) reference).callSite );

            references.remove(i);
            // A connection that leaked a call takes no new exchanges.
            connection.noNewExchanges = true;


            // Once the last reference is gone, idleAtNanos is set a full keep-alive before now,
            // and 0 is returned at once. For example, now = 1,000,000,000,000 gives
            // 700,000,000,000.
            if (references.isEmpty() ) {
                long idleAtNanos = nowNanos - keepAliveNanos;
                connection.idleAtNanos = idleAtNanos;
                return 0;
            }

        }
        return references.size();
    }



    @Override
    public String toString() {
        // Pending kinds report whether a code and a claim are set.
        int kind = this.maxIdle;

        Object code;

        boolean present = true;

        // Kinds 0 and 1 read config as the code and connections as the claim, both cast to String.
        switch (kind) {
            case 0:
                code = this.config;
                return "Pending(hasCode=" + ((String)code != null) + ", hasClaim=" + ((String)this.connections == null ? false : present) + ")";
            case 1:
                code = this.config;
                return "Pending(hasCode=" + ((String)code != null) + ", hasClaim=" + ((String)this.connections == null ? false : present) + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Pending constructor: the code goes to config, detail to cleanupTask, claim to connections
     * and time to keepAliveNanos. Pass kind 0 or 1 for toString to report them.
     */
    public ConnectionPool(String code, String detail, String claim, long time, int kind) {
        maxIdle = kind;
        config = code;
        cleanupTask = detail;
        connections = claim;
        keepAliveNanos = time;
    }

}
