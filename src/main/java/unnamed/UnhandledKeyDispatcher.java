/*
 * Searches a view tree for unhandled key handling, limited to views present in attachedViews.
 * findUnhandledKeyTarget visits a ViewGroup's children from last to first and returns the first
 * non-null child result. After that it examines the view's own listener list, stored under
 * R.id.tag_unhandled_key_listeners.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.galdario.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {

    public static final ArrayList pendingListeners = new ArrayList<>();
    public WeakHashMap attachedViews;
    public SparseArray viewStates;
    public WeakReference rootView;

    public final View findUnhandledKeyTarget(View view) {
        WeakHashMap attachedViews = this.attachedViews;
        // A view missing from attachedViews, or an unset map, ends that part of the search with
        // null, so only registered subtrees are walked.
        if (attachedViews == null || !attachedViews.containsKey(view)) {
            return null;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = group.getChildCount() - 1; i >= 0; --i) {
                View child = group.getChildAt(i);
                View target = findUnhandledKeyTarget(child);
                if (target != null) {
                    return target;
                }
            }
        }

        ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            // Only the last listener in the list is touched. It is null-checked before
            // UnhandledKeyStub.call runs.
            int last = listeners.size() - 1;
            if (last >= 0) {
                listeners.get(last).getClass();
                UnhandledKeyStub.call();
            }
        }

        return null;
    }
}
