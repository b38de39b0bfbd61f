// Stand-in for the target a BaseHandler handles; the handler only checks that it is there.
package unnamed;

public interface HandleTarget {
}
