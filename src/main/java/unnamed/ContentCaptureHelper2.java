/*
 * Sets a view's content-capture importance through the Android View API.
 */
package unnamed;

import android.view.View;

public abstract class ContentCaptureHelper2 {
    public static void setContentCaptureImportance(View view, int i) {
        view.setImportantForContentCapture(i);
    }
}
