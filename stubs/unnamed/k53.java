// Stand-in for the node list an inactive job state (StateSource) holds and hands out from d().
package unnamed;

public interface k53 {
}
