package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.galdario.session.RecordingService;

/**
 * The Stop button of the floating captions: asks the recording service to stop the session.
 */
public final class StopRecordingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startService(new Intent(context, RecordingService.class).setAction("app.galdario.action.STOP"));
    }
}
