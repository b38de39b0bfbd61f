// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under the name ViewModelLocals: the provided owner, else the view tree's owner of the composition's view.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ViewModelLocals {
    /** The local itself (no owner unless provided). */
    public static final f01 OWNER = new f01(1, null);

    private ViewModelLocals() {
    }

    /** LocalViewModelStoreOwner.current. */
    public static ViewModelStoreHolder current(ag0 composer) {
        Object provided = composer.consume(OWNER);
        if (provided instanceof ViewModelStoreHolder) {
            return (ViewModelStoreHolder) provided;
        }
        Object view = composer.consume(AndroidCompositionLocals_androidKt.f);
        if (view instanceof android.view.View) {
            Object owner = g15.j((android.view.View) view);
            if (owner instanceof ViewModelStoreHolder) {
                return (ViewModelStoreHolder) owner;
            }
        }
        return null;
    }
}
