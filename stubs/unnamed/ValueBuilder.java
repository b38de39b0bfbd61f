// Stand-in for kotlin.jvm.internal.SpreadBuilder under the name ValueBuilder (its list read as items): spreading hands on to the real SpreadBuilder.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ValueBuilder {
    public final ArrayList items;

    public ValueBuilder(int size) {
        this.items = new ArrayList(size);
    }

    public void add(Object element) {
        items.add(element);
    }

    public void addSpread(Object container) {
        kotlin.jvm.internal.SpreadBuilder spread = new kotlin.jvm.internal.SpreadBuilder(0);
        spread.addSpread(container);
        Collections.addAll(items, spread.toArray(new Object[spread.size()]));
    }
}
