// Stand-in for androidx.navigation.NavGraph under the name DestinationGraph: a destination that holds destinations by id and names its start destination.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public class DestinationGraph extends Destination {
    public final SparseTable nodes = new SparseTable();
    public int startId;
    public String startRoute;

    public DestinationGraph(String navigatorName) {
        super(navigatorName);
    }

    /** Adds the node (replacing one of the same id) and makes this graph its parent. */
    public void addDestination(Destination node) {
        if (node.id == DEFAULT_ID && node.route == null) {
            throw new IllegalArgumentException("Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML.");
        }
        if (node == this) {
            throw new IllegalArgumentException("Destination " + node + " cannot have the same id as graph " + this);
        }
        Destination existing = (Destination) nodes.get(node.id);
        if (existing == node) {
            return;
        }
        if (node.parent != null) {
            throw new IllegalStateException("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.");
        }
        if (existing != null) {
            existing.parent = null;
        }
        node.parent = this;
        nodes.put(node.id, node);
    }

    public void setStartDestination(String route) {
        this.startRoute = route;
        this.startId = idOf(route);
    }

    /**
     * The node with the id: this graph's own, else one found in its nested graphs (not lastVisited), else, when
     * searchParents, one found from the parent graph. With matchingDest only that very node counts.
     */
    public Destination findNode(int id, Destination lastVisited, boolean searchParents, Destination matchingDest) {
        Destination found = (Destination) nodes.get(id);
        if (matchingDest != null) {
            if (found != matchingDest || found.parent != matchingDest.parent) {
                found = null;
            }
        }
        if (found != null) {
            return found;
        }
        for (int i = 0; i < nodes.size(); i++) {
            Object child = nodes.valueAt(i);
            if (child instanceof DestinationGraph && child != lastVisited) {
                Destination inChild = ((DestinationGraph) child).findNode(id, this, false, matchingDest);
                if (inChild != null) {
                    return inChild;
                }
            }
        }
        if (searchParents && parent != null && parent != lastVisited) {
            return parent.findNode(id, this, true, matchingDest);
        }
        return null;
    }

    /** The node whose route pattern matches the route, here or in nested graphs, with the arguments the route gives. */
    public DeepLinkMatch findRoute(String route) {
        // A destination whose route is exactly this one wins over a pattern that also matches ("topics/new" over "topics/{id}").
        for (int i = 0; i < nodes.size(); i++) {
            Destination child = (Destination) nodes.valueAt(i);
            if (route.equals(child.route)) {
                return new DeepLinkMatch(child, child.matchRoute(route));
            }
        }
        for (int i = 0; i < nodes.size(); i++) {
            Destination child = (Destination) nodes.valueAt(i);
            Bundle args = child.matchRoute(route);
            if (args != null) {
                return new DeepLinkMatch(child, args);
            }
            if (child instanceof DestinationGraph) {
                DeepLinkMatch inner = ((DestinationGraph) child).findRoute(route);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The node whose deep links match the request's Uri: this graph's, its children's, and (searchChildren) nested graphs'. */
    public DeepLinkMatch matchDeepLink(RequestProcessor request, boolean searchChildren, DestinationGraph lastVisited) {
        Uri uri = request.uri;
        Bundle own = matchDeepLink(uri);
        if (own != null) {
            return new DeepLinkMatch(this, own);
        }
        for (int i = 0; i < nodes.size(); i++) {
            Destination child = (Destination) nodes.valueAt(i);
            if (child instanceof DestinationGraph) {
                if (searchChildren && child != lastVisited) {
                    DeepLinkMatch inner = ((DestinationGraph) child).matchDeepLink(request, true, this);
                    if (inner != null) {
                        return inner;
                    }
                }
            } else {
                Bundle args = child.matchDeepLink(uri);
                if (args != null) {
                    return new DeepLinkMatch(child, args);
                }
            }
        }
        return null;
    }

    /** The start destination, following nested graphs' starts down to a plain destination. */
    public Destination findStartDestination() {
        Destination start = findNode(startId, this, false, null);
        while (start instanceof DestinationGraph) {
            DestinationGraph g = (DestinationGraph) start;
            start = g.findNode(g.startId, g, false, null);
        }
        return start;
    }

    @Override
    public String toString() {
        Destination start = (Destination) nodes.get(startId);
        return super.toString() + " startDestination=" + (start != null ? start.toString() : startRoute != null ? startRoute : "0x" + Integer.toHexString(startId));
    }
}
