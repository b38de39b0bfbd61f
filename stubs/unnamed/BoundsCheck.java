// Stand-in for okio's checkOffsetAndCount under a second name: Bounds.
package unnamed;

public final class BoundsCheck extends Bounds {
}
