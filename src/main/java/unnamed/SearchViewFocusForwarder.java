/*
 * Focus listener that forwards focus changes to the listener stored in the SearchView's S field.
 * It reports the SearchView, not the view whose focus changed, as the source.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusForwarder implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusForwarder(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView = this.searchView;
        // S is read on each event, so a listener set or cleared later still takes effect.
        View.OnFocusChangeListener onFocusChangeListener = searchView.S;
        // A null listener means the event is dropped.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(searchView, z);
        }
    }
}
