// Stand-in for a cursor list adapter (CursorAdapter) under the name DataAdapter: a BaseAdapter that knows whether its data is valid.
package unnamed;

import android.widget.BaseAdapter;

public abstract class DataAdapter extends BaseAdapter {
    public boolean hasData;
}
