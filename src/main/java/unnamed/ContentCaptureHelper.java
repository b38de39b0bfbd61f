/*
 * Forwards a list of view structures to a content capture session as views that have appeared,
 * doing nothing else.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureHelper {
    public static void notifyViewsAppeared(ContentCaptureSession contentCaptureSession, List<ViewStructure> viewStructures) {
        contentCaptureSession.notifyViewsAppeared(viewStructures);
    }
}
