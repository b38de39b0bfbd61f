/*
 * Marker type joining java.util.List with ListIteratorMarker, adding no members.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, ListIteratorMarker {
}
