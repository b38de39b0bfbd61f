// Stand-in for the layout parameter of a material slot layout (type only here).
package unnamed;

public interface LayoutSpec {
}
