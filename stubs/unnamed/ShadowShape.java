// Stand-in for the graphics Shape interface (as the shadow modifier's shape); every shape name below extends it.
package unnamed;

public interface ShadowShape {
}
