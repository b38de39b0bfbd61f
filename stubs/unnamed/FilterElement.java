// Stand-in for the reflect type system's type-argument marker: the element type an ElementFilterList holds.
package unnamed;

public interface FilterElement {
}
