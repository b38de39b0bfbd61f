// Stand-in for the unit Density passed to text paragraph and font loading (type only here).
package unnamed;

public interface LayoutDensity {
}
