// Stand-in for the ui DrawChildContainer: the ViewGroup that holds views drawn as layers (it lays nothing out itself).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ChildDrawContainer extends ViewGroup {
    protected ChildDrawContainer(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Hook the platform calls to record the children's display list. */
    public void dispatchGetDisplayList() {
    }
}
