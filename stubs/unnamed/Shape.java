// Stand-in for the graphics Shape interface under a further name.
package unnamed;

public interface Shape extends s94 {
}
