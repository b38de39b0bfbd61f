// Stand-in for androidx.compose.ui.autofill.AndroidAutofill: the host view (virtualId names it as the callers do) and the platform AutofillManager.
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public class AutofillDelegate implements AutofillHolder {
    /** The host view the autofill children belong to. */
    public final View virtualId;
    public final AutofillManager manager;

    public AutofillDelegate(View view) {
        this.virtualId = view;
        AutofillManager m = view.getContext().getSystemService(AutofillManager.class);
        if (m == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.manager = m;
    }
}
