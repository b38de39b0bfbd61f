// Stand-in for the vector ImageVector type (the built vector class implements it through VectorIcon).
package unnamed;

public interface ImageVector {
}
