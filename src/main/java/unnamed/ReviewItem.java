package unnamed;

/**
 * An item under review that a ReviewEdit pairs with a meeting term. The code reads none of its members
 * (ReviewEdit compares, hashes and prints it), so it is known here only as a type.
 */
public interface ReviewItem {
}
