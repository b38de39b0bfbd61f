package unnamed;

/**
 * The result that a ResultProvider hands out. The code reads none of its members, so it is known here
 * only as a type.
 */
public interface Result5 {
}
