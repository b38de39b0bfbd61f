package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * The record button of the Home screen: it starts a meeting when nothing is recorded (the live
 * screen follows), otherwise it stops the recording under way.
 */
public final class RecordingControls {
    private RecordingControls() {
    }

    public static void toggleRecording(Context context, Dispatcher2 navigator, GaldaRioApp app, ValueProvider state,
            long startTime) {
        AutoVoiceSession session = app.session();
        if (((RecordingState) state.getValue()).status == RecordingStatus.IDLE) {
            session.startRecordingSession(startTime);
        } else {
            session.stopRecording2();
        }
    }
}
