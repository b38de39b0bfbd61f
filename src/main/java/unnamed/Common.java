// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 under the name its callers use.
// The app composable here: the live screen's audience panel.
package unnamed;

public final class Common extends ks1 {
    private Common() {
    }

    /** RectangleShape. */
    public static final RoundedShape rectangleShape = CornerShape.RECTANGLE;

    /**
     * The live screen's audience panel, a Dialog node that onClose dismisses: the audience title and
     * hint; while the session is not shared, a Share that starts sharing it (onSessionAction), and
     * once it is live a Share of its link (onShare); who holds the floor (the host can pause or
     * resume it and end it) and who waits for it (the host can let them speak, onAllow with their id);
     * the listeners with their minutes heard and read (the host can remove one, onKick with the id);
     * Refresh reloads the listeners, Stop ends the floor and closes the panel, Close closes it.
     */
    public static void audienceFloorPanel(AudienceFloor floor, AudienceRoster roster, AudienceSettings settings,
            AudienceState audience, boolean isHost, Callback2 onAllow, Clock2 onMute, Clock2 onUnmute, Clock2 onEnd,
            Callback2 onShare, Callback2 onKick, Clock2 onRefresh, Clock2 onSessionAction, Clock2 onStop, Clock2 onClose,
            Composer composer, int changed) {
        composer.startRestartGroup(-1290551627);
        WidgetNodes.emit(composer, "Dialog", null, null, null, true, null, null, onClose, (c, ch) -> {
            ag0 inner = (ag0) c;
            SessionUi.text(app.galdario.R.string.aud_title, inner);
            SessionUi.text(app.galdario.R.string.aud_share_hint, inner);
            if (audience == null || !audience.isLive()) {
                SessionUi.textButton(onSessionAction, StringResources.getString(app.galdario.R.string.share, inner), inner);
            } else {
                SessionUi.textButton(() -> onShare.invoke(null), StringResources.getString(app.galdario.R.string.share, inner), inner);
                SessionUi.text(app.galdario.R.string.aud_share_time_note, inner);
            }
            AudienceFloor.Speaker holder = floor.isHeld() ? floor.holder : null;
            if (holder != null) {
                SessionUi.text(guestName(roster, holder.userId, inner), inner);
                if (isHost) {
                    if (floor.muted) {
                        SessionUi.textButton(onUnmute, StringResources.getString(app.galdario.R.string.resume, inner), inner);
                    } else {
                        SessionUi.textButton(onMute, StringResources.getString(app.galdario.R.string.pause, inner), inner);
                    }
                    SessionUi.textButton(onEnd, StringResources.getString(app.galdario.R.string.stop, inner), inner);
                }
            }
            for (AudienceFloor.Speaker waiting : floor.queue) {
                SessionUi.text(guestName(roster, waiting.userId, inner), inner);
                if (isHost) {
                    String userId = waiting.userId;
                    SessionUi.textButton(() -> onAllow.invoke(userId), StringResources.getString(app.galdario.R.string.enable, inner), inner);
                }
            }
            java.util.List<AudienceRoster.Guest> guests = roster == null ? java.util.Collections.emptyList() : roster.entries;
            if (guests.isEmpty()) {
                SessionUi.text(app.galdario.R.string.aud_none_yet, inner);
            }
            for (AudienceRoster.Guest guest : guests) {
                String name = guest.name != null ? guest.name : StringResources.getString(app.galdario.R.string.aud_guest, inner);
                SessionUi.text(name + " · " + StringResources.formatted(app.galdario.R.string.aud_min_heard, new Object[]{guest.heardMinutes}, inner)
                        + " · " + StringResources.formatted(app.galdario.R.string.aud_min_read, new Object[]{guest.readMinutes}, inner), inner);
                if (isHost) {
                    String userId = guest.userId;
                    SessionUi.textButton(() -> onKick.invoke(userId), StringResources.getString(app.galdario.R.string.delete, inner), inner);
                }
            }
            SessionUi.textButton(onRefresh, StringResources.getString(app.galdario.R.string.term_topic_refresh, inner), inner);
            if (isHost) {
                SessionUi.textButton(onStop, StringResources.getString(app.galdario.R.string.stop, inner), inner);
            }
            SessionUi.textButton(onClose, StringResources.getString(app.galdario.R.string.close, inner), inner);
            return kotlin.Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    /** A listener's name from the roster, "Guest" when the roster does not name them. */
    private static String guestName(AudienceRoster roster, String userId, ag0 composer) {
        if (roster != null) {
            for (AudienceRoster.Guest guest : roster.entries) {
                if (guest.userId.equals(userId) && guest.name != null) {
                    return guest.name;
                }
            }
        }
        return StringResources.getString(app.galdario.R.string.aud_guest, composer);
    }
}
