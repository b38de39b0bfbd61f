/*
 * Click handler that brings MainActivity forward from a RecordingService. Both switch branches run
 * identical code, so mode never changes what a click does.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.galdario.MainActivity;
import app.galdario.session.RecordingService;

public final class OpenMainActivityListener implements View.OnClickListener {
    public final int mode;
    public final RecordingService service;

    public OpenMainActivityListener(RecordingService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override 
    public final void onClick(View view) {
        int v = this.mode;
        // The service acts as the Context. Because it is not an Activity, Android requires the
        // new-task flag set below before startActivity will launch from it.
        Context context = this.service;
        switch (v) {
            case 0: {
                eg4 overlayShownState = RecordingService.overlayShownState;
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK | SINGLE_TOP | CLEAR_TOP
                intent.setFlags(872415232);
                context.startActivity(intent);
                break;
            }
            default: {
                eg4 overlayShownState = RecordingService.overlayShownState;
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK | SINGLE_TOP | CLEAR_TOP
                intent.setFlags(872415232);
                context.startActivity(intent);
            }
        }
    }
}
