// Stand-in for the graphics Shape interface under a further name.
package unnamed;

public interface ShapeValue extends s94 {
}
