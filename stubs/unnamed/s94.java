// Stand-in for the graphics Shape interface under its obfuscated name.
package unnamed;

public interface s94 extends ShadowShape {
}
