// Stand-in for the ui-platform DelegatingSoftwareKeyboardController: shows and hides the soft keyboard for its host view
// through the InputMethodManager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DelegatingKeyboardController implements KeyboardController {
    public final View view;
    /** True after show() until hide(); lets a test see what the screen asked for. */
    public boolean shown;

    public DelegatingKeyboardController(View view) {
        this.view = view;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void show() {
        shown = true;
        InputMethodManager imm = imm();
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    @Override
    public void hide() {
        shown = false;
        InputMethodManager imm = imm();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
