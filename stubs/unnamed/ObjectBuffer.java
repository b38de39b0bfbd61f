// Stand-in for androidx.collection's MutableObjectList under the name ObjectBuffer: a growable list of objects with an initial capacity.
package unnamed;

import java.util.ArrayList;

public class ObjectBuffer extends ArrayList<Object> {
    public ObjectBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
