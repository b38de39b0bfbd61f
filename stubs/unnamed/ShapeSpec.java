// Stand-in for the graphics Shape interface under a further name.
package unnamed;

public interface ShapeSpec extends s94 {
}
