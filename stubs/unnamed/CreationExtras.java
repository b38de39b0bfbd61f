// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under this name: the extra values a view model factory gets, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {
    public final Map values = new LinkedHashMap();

    public CreationExtras() {
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
