// Stand-in for androidx.fragment.app.DialogFragment under this name: a fragment that shows its content in a dialog.
package unnamed;

import android.app.Dialog;

public class DialogFragment extends FragmentHost {
    public Dialog dialog;
    public boolean showsDialog = true;

    public DialogFragment() {
    }
}
