package unnamed;

import app.galdario.R;

/**
 * App: the audience floor of a shared live session: the listeners (a listener is given the floor
 * with a tap, unless the floor is closed, and can be removed), and Mute or Unmute and End for the
 * floor itself.
 */
public final class AudienceFloorBar {
    private AudienceFloorBar() {
    }

    /**
     * columns is how many listeners a row holds (3 on a wide screen at normal font scale, else 1);
     * every listener is shown.
     */
    public static void Content(ParticipantList participants, FloorAccess access, boolean muted, Callback2 onAllow, Callback0 onMute,
            Callback0 onUnmute, Callback0 onEnd, Callback2 onContextAction, int columns, Modifier modifier, Composer composer,
            int changed, int defaults) {
        boolean open = access != null && access != FloorAccess.CLOSED;
        if (participants != null) {
            for (ParticipantList.Participant participant : participants.members) {
                String name = participant.name != null ? participant.name : StringResources.string(R.string.aud_guest, composer);
                String userId = participant.userId;
                TranslationComponents.button(name, () -> onAllow.invoke(userId), open, composer);
                TranslationComponents.button(StringResources.string(R.string.floor_remove, composer), () -> onContextAction.invoke(userId),
                        true, composer);
            }
        }
        if (muted) {
            TranslationComponents.button(StringResources.string(R.string.floor_unmute, composer), onUnmute, true, composer);
        } else {
            TranslationComponents.button(StringResources.string(R.string.floor_mute, composer), onMute, true, composer);
        }
        TranslationComponents.button(StringResources.string(R.string.floor_end, composer), onEnd, true, composer);
    }
}
