// Stand-in for the layout scope that a LayoutDirectionOwner extends (type only here).
package unnamed;

public interface LayoutOwner {
}
