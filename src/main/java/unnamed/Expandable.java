/*
 * Single-method contract mapping one object to an iterable of results.
 */
package unnamed;

public interface Expandable {
    Iterable expand(Object obj);
}
