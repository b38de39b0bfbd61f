// Stand-in for the attributes of a parsed element: its Attribute items in document order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AttributeList {
    public final List items;

    public AttributeList() {
        this(new ArrayList());
    }

    public AttributeList(List items) {
        this.items = items;
    }
}
