package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * The meeting screen's file-level functions that its function references name as their owner
 * (DownloadArchivedAudioAction).
 */
public final class MeetingDetailScreenKt {
    private MeetingDetailScreenKt() {
    }

    /** Downloads the meeting's archived audio once (the reference's body does the work). */
    public static void downloadArchivedAudio(CoroutineScopeHolder scope, ValueState downloading, GaldaRioApp app,
            long meetingId, SnackbarQueue snackbarHost, Context context, IntState intState) {
        new DownloadArchivedAudioAction(scope, downloading, app, meetingId, snackbarHost, context, intState).invoke();
    }
}
