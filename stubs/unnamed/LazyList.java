// Stand-in for protobuf's LazyStringList: a list of strings whose elements may be kept as raw bytes.
package unnamed;

import java.util.List;

public interface LazyList extends List {
    /** The element as stored: a String or its bytes. */
    Object getRaw(int index);

    /** The stored elements. */
    List asList();

    /** A read-only view. */
    LazyList asReadOnly();

    void addListener(Listener listener);
}
