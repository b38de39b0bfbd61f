// Stand-in for androidx.appcompat.widget.SearchView (its caller reads R8's field S, the query text focus listener, which the served class names otherwise): the framework SearchView, keeping that listener in S.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SearchView extends android.widget.SearchView {
    /** The query text's focus-change listener. */
    public View.OnFocusChangeListener S;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnQueryTextFocusChangeListener(View.OnFocusChangeListener listener) {
        S = listener;
        super.setOnQueryTextFocusChangeListener(listener);
    }
}
