// Stand-in for the element type of a MutableVector some callers keep (only used as an array type).
package unnamed;

public interface ObserverEntry {
}
