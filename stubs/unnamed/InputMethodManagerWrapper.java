// Stand-in for the ui text-input InputMethodManager wrapper of a view: looks the platform manager up lazily.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerWrapper {
    public final View view;
    private InputMethodManager imm;

    public InputMethodManagerWrapper(View view) {
        this.view = view;
    }

    public InputMethodManager getImm() {
        if (imm == null) {
            imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }
}
