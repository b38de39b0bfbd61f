/*
 * Finds views for a fragment in one of two modes fixed at construction: kind 0 for a
 * DialogFragment and kind 1 for any other FragmentHost.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewFinder extends AppHelpers {

    public final int kind;
    public final FragmentHost fragment;

    public FragmentViewFinder(DialogFragment fragment, final FragmentViewFinder prev) {
        super();
        this.fragment = fragment;
        kind = 0;
    }

    public FragmentViewFinder(FragmentHost fragment) {
        super();
        this.fragment = fragment;
        kind = 1;
    }

    @Override
    public final View getViewAt(int viewId) {
        // Kind 0 searches the dialog's view tree and returns null when no dialog exists yet; every
        // other kind throws.
        return switch (kind) {
        case 0 -> {
            final DialogFragment dialogFragment = (DialogFragment) fragment;
            final Dialog dialog = dialogFragment.dialog;
            yield dialog != null ? dialog.findViewById(viewId) : null;
        }
        default -> throw new IllegalStateException("Fragment " + fragment + " does not have a view");
        };
    }

    @Override
    public final boolean hasContent() {
        return switch (kind) {
        // Content exists only for a dialog fragment whose showsDialog flag is set.
        case 0 -> ((DialogFragment) fragment).showsDialog;
        default -> false;
        };
    }
}
