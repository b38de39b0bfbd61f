/*
 * Relays DataSetObserver events to a DataAdapter: each event sets the adapter's hasData flag, true
 * on change and false on invalidation, then calls the matching notify method.
 */
package unnamed;

import android.database.DataSetObserver;

/**
 * Forwards data set changes to the adapter.
 */
public final class AdapterDataObserver extends DataSetObserver {
    public final DataAdapter adapter;

    public AdapterDataObserver(DataAdapter dataAdapter) {
        this.adapter = dataAdapter;
    }

    @Override
    public final void onChanged() {
        DataAdapter dataAdapter = this.adapter;
        // The flag is set first, so observers notified next already read the new value.
        dataAdapter.hasData = true;
        dataAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        DataAdapter dataAdapter = this.adapter;
        dataAdapter.hasData = false;
        dataAdapter.notifyDataSetInvalidated();
    }
}
