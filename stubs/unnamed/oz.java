// Stand-in for kotlin-reflect's CallerImpl.BoundCaller marker (oz): a caller with its receiver bound.
package unnamed;

public interface oz {
}
