// Stand-in for OkHttp's RealConnection as the pool sees it: its route, the calls holding it, whether it takes new
// exchanges, when it went idle, and its multiplexed (HTTP/2) connection if any.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledConnection {
    /** Where a connection goes: its address. */
    public static final class Route {
        public final Address address;

        public Route(Address address) {
            this.address = address;
        }
    }

    public final Route route;
    /** The HTTP/2 connection when multiplexed, else null. */
    public Object multiplexed;
    /** How many calls may hold it at once. */
    public int allocationLimit = 1;
    public final ArrayList callReferences = new ArrayList();
    public boolean noNewExchanges;
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(Route route) {
        this.route = route;
    }

    /** True if a call to address may use this connection now. */
    public boolean isEligible(Address address, List routes) {
        if (callReferences.size() >= allocationLimit || noNewExchanges) {
            return false;
        }
        return route.address.equals(address);
    }
}
