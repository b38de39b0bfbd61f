package app.galdario.jobs;

import static app.galdario.AppRun.answerPermissions;
import static app.galdario.AppRun.feed;
import static app.galdario.AppRun.settle;
import static app.galdario.AppRun.tone;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

/** The live screen's jobs as a user does them, from Home's REC on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest extends JobsTest {
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();

    @After
    @Override
    public void stop() {
        // The microphone feed is shared by the JVM: a recording left running would hear the next test's audio.
        app.galdario.GaldaRioApp.instance.session().stop();
        settle(1);
        super.stop();
    }

    @Override
    protected String step(Runnable action, double seconds) {
        action.run();
        settle(seconds);
        runStartedServices();
        settle(0.1);
        return screen().dumpTree();
    }

    /** Does the system's part: each service the app started gets its command, one instance a class. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() {
        Intent intent;
        while ((intent = Shadows.shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> controller = services.get(type);
                if (controller == null) {
                    controller = Robolectric.buildService(type, intent).create();
                    services.put(type, controller);
                }
                controller.withIntent(intent).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private String recording() {
        return recording("Not now");
    }

    /** Signs in, starts a meeting from Home and speaks a second of tone, answering the voice question so; returns the live screen. */
    private String recording(String voices) {
        signIn("secret12");
        tapRecAndSpeak();
        String live = answerVoices(step(() -> { }, 4), voices);
        for (int i = 0; i < 6 && !live.contains("Speaker 1"); i++) {
            live = answerVoices(step(() -> { }, 1), voices);
        }
        assertTrue(live, live.contains("Text \"REC\"") && live.contains("Speaker 1"));
        return live;
    }

    @Test
    public void theModeChipSwitchesToOneLockedTargetAndBackToAuto() {
        String heard = recording();
        for (int i = 0; i < 10 && !heard.contains("Chip \"Detect: English\""); i++) {
            heard = step(() -> { }, 1);
        }
        assertTrue(heard, heard.contains("Chip \"Detect: English\""));
        String sheet = step(() -> screen().click("Auto → English"), 0.5);
        assertTrue(sheet, sheet.contains("Sheet") && sheet.contains("All languages (automatic)"));
        String spanish = step(() -> screen().click("Spanish"), 2);
        assertTrue(spanish, spanish.contains("Chip \"→ Spanish\"") && spanish.contains("Language mode locked")
                && spanish.contains("Text \"REC\""));
        step(() -> screen().click("→ Spanish"), 0.5);
        String auto = step(() -> screen().click("All languages (automatic)"), 2);
        assertTrue(auto, auto.contains("Chip \"Auto → Spanish\"") && !auto.contains("Language mode locked"));
    }

    @Test
    public void aNoteIsKeptWhenTheNotesPadClosesAndTheSummaryPauses() {
        recording();
        step(() -> screen().click("Notes"), 0.5);
        step(() -> screen().type("Write your notes…", "Budget agreed"), 0.5);
        String closed = step(() -> screen().click("Notepad"), 1);
        assertFalse(closed, closed.contains("TextField"));
        String again = step(() -> screen().click("Notes"), 1);
        assertTrue(again, again.contains("= \"Budget agreed\""));
        String paused = step(() -> screen().click("Pause summary"), 1);
        assertTrue(paused, paused.contains("The live summary is paused.") && paused.contains("Resume summary"));
    }

    @Test
    public void displaySettingsKeepTheChosenFontSize() {
        recording();
        String sheet = step(() -> screen().click("Detect: "), 0.5);
        assertTrue(sheet, sheet.contains("Button \"• m\""));
        String closed = step(() -> screen().click("xl"), 0.5);
        assertFalse(closed, closed.contains("Sheet"));
        String reopened = step(() -> screen().click("Detect: "), 0.5);
        assertTrue(reopened, reopened.contains("Button \"• xl\"") && reopened.contains("Button \"m\""));
    }

    @Test
    public void floatingCaptionsAskForTheOverlayPermissionThenShowOverOtherApps() {
        recording();
        String asked = step(() -> screen().click("Floating captions"), 1);
        assertTrue(asked, asked.contains("Allow display over other apps"));
        step(() -> screen().click("Cancel"), 0.5);
        ShadowSettings.setCanDrawOverlays(true);
        step(() -> screen().click("Floating captions"), 1);
        assertTrue(captionsOverlay() != null);
        step(() -> screen().click("Floating captions"), 1);
        assertTrue(captionsOverlay() == null);
    }

    /** The floating captions view over other apps, or null. */
    private android.view.View captionsOverlay() {
        android.view.WindowManager wm = (android.view.WindowManager) activity.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        for (android.view.View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(wm)).getViews()) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            view.findViewsWithText(found, "Floating captions", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            if (!found.isEmpty()) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void theNotificationPausesTheRecording() throws Exception {
        recording();
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(nm).getAllNotifications().get(0);
        Notification.Action pause = null;
        for (Notification.Action a : shown.actions) {
            if ("Pause".contentEquals(a.title)) {
                pause = a;
            }
        }
        assertTrue(String.valueOf(shown.actions.length), pause != null);
        Notification.Action press = pause;
        String paused = step(() -> {
            try {
                press.actionIntent.send();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 1);
        assertTrue(paused, paused.contains("Text \"Paused\"") && paused.contains("Resume"));
    }

    /** Clicks the last node showing the text (a bar's button behind a same-named one), through its clickable owner. */
    private void clickLast(String text) {
        unnamed.LayoutNode last = null;
        for (unnamed.LayoutNode n : screen().allNodes()) {
            if (text.equals(n.text)) {
                last = n;
            }
        }
        for (unnamed.LayoutNode p = last; p != null; p = p.parent) {
            if (p.onClick != null) {
                p.onClick.invoke();
                return;
            }
        }
        throw new IllegalStateException(text);
    }

    @Test
    public void stoppingSpeakerVoicesKeepsTheMeetingRecording() {
        recording();
        String voices = step(() -> clickLast("Voices"), 1);
        assertTrue(voices, voices.contains("Dialog \"Voices\"") && voices.contains("Text \"Speaker 1\"") && !voices.contains("own voice"));
        String notice = step(() -> screen().click("Stop"), 1);
        assertTrue(notice, notice.contains("Dialog \"Voices\"") && notice.contains("own voice"));
        String after = step(() -> screen().click("Stop"), 1);
        assertTrue(after, !after.contains("Dialog") && after.contains("Text \"REC\""));
    }

    @Test
    public void aSpeakersVoiceIsEnrolledFromTheLiveAudioOnlyAfterConsent() {
        recording("Not now");
        feed(tone());
        step(() -> { }, 4);
        assertFalse(String.valueOf(server.receivedOps()), server.receivedOps().contains("voice_sample"));
        step(() -> screen().click("Stop"), 0.5);
        step(() -> screen().click("Stop"), 2);
        step(() -> screen().click("Close"), 1);
        step(() -> screen().click("REC"), 0.5);
        feed(tone());
        answerVoices(step(() -> { }, 4), "Allow");
        step(() -> screen().click("Auto → English"), 0.5);
        step(() -> screen().click("Spanish"), 5);
        // Nine seconds at the microphone's pace are six seconds of 24 kHz speech: one segment long enough to enrol.
        feed(tone(9));
        step(() -> { }, 13);
        assertTrue(String.valueOf(server.receivedOps()), server.receivedOps().contains("voice_sample")
                && server.receivedOps().contains("voice_ref_init"));
        String voices = step(() -> screen().click("Voices"), 1);
        assertTrue(voices, voices.contains("Text \"Voice ready\""));
        step(() -> screen().dismissTop(), 0.5);
        step(() -> screen().click("Play"), 2);
        assertTrue(String.valueOf(server.receivedOps()), server.receivedOps().contains("tts") && server.clonedClips == 1);
    }

    @Test
    public void aTranslationIsSpokenByTheDeviceWhenTheBackendHasNoSpeech() {
        recording();
        step(() -> screen().click("Auto → English"), 0.5);
        step(() -> screen().click("Spanish"), 2);
        feed(tone());
        String translated = step(() -> { }, 4);
        assertTrue(translated, translated.contains("Text \"[es] ") && translated.contains("Button \"Play\""));
        server.ttsAvailable = false;
        step(() -> screen().click("Play"), 2);
        assertTrue(String.valueOf(server.receivedOps()), server.receivedOps().contains("tts"));
        android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        step(() -> Shadows.shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS), 0.5);
        String spoken = Shadows.shadowOf(tts).getLastSpokenText();
        assertTrue(spoken, spoken != null && spoken.startsWith("[es] ") && translated.contains("Text \"" + spoken + "\""));
    }

    @Test
    public void theTopBarsVoicesWithdrawsASpeakersVoice() {
        recording();
        String voices = step(() -> screen().click("Voices"), 1);
        assertTrue(voices, voices.contains("Dialog \"Voices\"") && voices.contains("Button \"Delete\""));
        String after = step(() -> screen().click("Delete"), 1);
        assertTrue(String.valueOf(server.hubFrames()), server.hubFrames().toString().contains("{\"t\":\"voice_withdraw\",\"speaker\":\"1\"}"));
        assertTrue(after, after.contains("Text \"REC\""));
    }

    /** Lets the download's IO run while the main looper turns, up to the given seconds, until done. */
    private static void awaitDownload(double seconds) {
        settle(0.3);
        for (int i = 0; i < seconds * 10 && (unnamed.ModelDownloader.state.getValue().running
                || !(unnamed.ModelDownloader.state.getValue().finished || unnamed.ModelDownloader.state.getValue().error != null)); i++) {
            settle(0.1);
        }
    }

    @Test
    public void anOnDeviceModelIsDownloadedOnlyWhenEveryFileHasItsSize() {
        unnamed.LocalModel model = unnamed.LocalModels.MODELS.get(0);
        for (unnamed.ModelFile file : model.files) {
            server.putModelFile(model.id, file.name, new byte[(int) file.size - (file.name.equals("tokens.txt") ? 1 : 0)]);
        }
        ServiceController<app.galdario.engine.ModelDownloadService> download = Robolectric.buildService(
                app.galdario.engine.ModelDownloadService.class).create().startCommand(0, 1);
        awaitDownload(10);
        assertFalse(unnamed.LocalModels.isInstalled(activity, model));
        assertTrue(String.valueOf(unnamed.ModelDownloader.state.getValue()),
                "tokens.txt: got 4095 bytes, expected 4096".equals(unnamed.ModelDownloader.state.getValue().error));
        server.putModelFile(model.id, "tokens.txt", new byte[4096]);
        download.startCommand(0, 2);
        awaitDownload(10);
        assertTrue(String.valueOf(unnamed.ModelDownloader.state.getValue()), unnamed.LocalModels.isInstalled(activity, model));
        assertTrue(app.galdario.GaldaRioApp.instance.engine().engineOptions.getValue().contains(unnamed.MeetingTermList.LOCAL));
    }

    @Test
    public void theHostSharesTheJoinCodeLetsAWaitingListenerSpeakAndPausesTheFloor() {
        String live = recording();
        assertTrue(live, live.contains("Button \"Share with listeners\""));
        String panel = step(() -> screen().click("Share with listeners"), 1);
        assertTrue(panel, panel.contains("Dialog") && panel.contains("No listeners yet."));
        String shared = step(() -> screen().click("Share"), 2);
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("Text \"(\\d{6})\"").matcher(shared);
        assertTrue(shared, shared.contains("Image \"Code to scan or print\"") && code.find());
        step(() -> screen().click("Share"), 1);
        Intent send = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/join#" + code.group(1)));
        assertTrue(server.joinAudience("ann@example.org", "Bea", "es", true) != null);
        String waiting = step(() -> screen().click("Refresh"), 2);
        assertTrue(waiting, waiting.contains("Text \"Bea\"") && waiting.contains("1 listeners · 1 languages · average 0.0")
                && waiting.contains("Text \"Spanish · listening\"") && waiting.contains("Button \"Enable\""));
        String speaking = step(() -> screen().click("Enable"), 1);
        assertTrue(speaking, !speaking.contains("Button \"Enable\"") && speaking.contains("Button \"Pause\""));
        String paused = step(() -> screen().click("Pause"), 1);
        assertTrue(paused, paused.contains("Button \"Resume\""));
        step(() -> screen().click("Delete"), 1);
        String removed = step(() -> screen().click("Refresh"), 2);
        assertTrue(removed, removed.contains("No listeners yet.") && !removed.contains("Text \"Bea\""));
    }

    /** Downloads the on-device model from the stand-in server, as the download service does. */
    private void installModel() {
        unnamed.LocalModel model = unnamed.LocalModels.MODELS.get(0);
        for (unnamed.ModelFile file : model.files) {
            server.putModelFile(model.id, file.name, new byte[(int) file.size]);
        }
        Robolectric.buildService(app.galdario.engine.ModelDownloadService.class).create().startCommand(0, 1);
        awaitDownload(10);
        assertTrue(String.valueOf(unnamed.ModelDownloader.state.getValue()), unnamed.LocalModels.isInstalled(activity, model));
    }

    /** The transcript rows shown (each shows its time). */
    private static int rows(String screen) {
        return screen.split("Text \"\\d{1,2}:\\d\\d", -1).length - 1;
    }

    @Test
    public void theCloudEngineIsStartedAgainWhenItGivesNoTextThirtySecondsIntoVoice() {
        signIn("secret12");
        step(() -> screen().click("REC"), 0.5);
        answerPermissions(activity, true);
        // A 220 Hz tone (16 kHz PCM) swelling by 6 % each second: the hub's noise floor never
        // catches up, so it hears one long stretch of voice and sends no text until it ends.
        java.nio.ByteBuffer pcm = java.nio.ByteBuffer.allocate(16000 * 50 * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16000 * 50; i++) {
            pcm.putShort((short) (800 * Math.exp(0.06 * i / 16000.0) * Math.sin(2 * Math.PI * 220 * i / 16000.0)));
        }
        feed(pcm.array());
        step(() -> { }, 20);
        assertTrue(String.valueOf(server.receivedOps()), java.util.Collections.frequency(server.receivedOps(), "live_token") == 1);
        String restarted = step(() -> { }, 10);
        for (int i = 0; i < 20 && java.util.Collections.frequency(server.receivedOps(), "live_token") < 2; i++) {
            restarted = step(() -> { }, 1);
        }
        assertTrue(String.valueOf(server.receivedOps()), java.util.Collections.frequency(server.receivedOps(), "live_token") == 2
                && restarted.contains("Text \"REC\""));
    }

    @Test
    public void theOnDeviceEngineTakesOverWhenTheCloudSessionIsLost() throws Exception {
        installModel();
        recording();
        okhttp3.Response taken = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl())
                .post(okhttp3.RequestBody.create(new org.json.JSONObject().put("op", "live_release")
                        .put("token", server.signIn("ann@example.org")).put("device", "tablet").put("force", true)
                        .put("action", "stop").toString(),
                        okhttp3.MediaType.get("application/json"))).build()).execute();
        assertTrue(taken.code() == 200);
        String after = step(() -> { }, 3);
        assertTrue(after, after.contains("Trying On-device.") && after.contains("Text \"REC\""));
        feed(tone());
        String local = step(() -> { }, 4);
        assertTrue(local, rows(local) > rows(after));
    }
    @Test
    public void resumeRecordsOnIntoTheEarlierMeeting() {
        recording();
        step(() -> screen().click("Stop"), 0.5);
        step(() -> screen().click("Stop"), 2);
        String home = step(() -> screen().click("Close"), 1);
        assertTrue(home, home.contains("Button \"Resume\""));
        unnamed.LayoutNode item = screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).findFirst().get();
        Object press = item.modifier.foldIn(null, (unnamed.dg1) (acc, e) ->
                acc != null ? acc : (e instanceof androidx.compose.foundation.CombinedClickableElement ? e : null));
        step(() -> ((androidx.compose.foundation.CombinedClickableElement) press).onLongClick.invoke(), 0.5);
        step(() -> screen().click("Resume"), 0.5);
        answerPermissions(activity, true);
        feed(tone());
        String live = step(() -> { }, 5);
        assertTrue(live, live.contains("Text \"REC\"") && rows(live) >= 2);
        step(() -> screen().click("Stop"), 0.5);
        step(() -> screen().click("Stop"), 2);
        step(() -> screen().click("Close"), 1);
        assertTrue(screen().dumpTree(), screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).count() == 1);
        String opened = step(() -> screen().click(item.text), 1);
        assertTrue(opened, opened.split("TranscriptRow", -1).length - 1 == 2);
    }

    @Test
    public void aRecordingStopsItselfAfterTheSetMinutesOfSilence() {
        // The smallest setting, as Settings stores it; the session's clock is the wall clock, so a minute is waited.
        unnamed.AppSettings.update(unnamed.AppSettings.autoStopMinutes, 1);
        try {
            recording();
            String early = step(() -> { }, 40);
            assertTrue(early, early.contains("Text \"REC\""));
            String stopped = step(() -> { }, 25);
            assertTrue(stopped, !stopped.contains("Text \"REC\"") && stopped.contains("Stopped after 1 minutes of silence."));
            String home = step(() -> screen().click("Close"), 1);
            assertTrue(home, screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).count() == 1);
        } finally {
            unnamed.AppSettings.update(unnamed.AppSettings.autoStopMinutes, 0);
        }
    }

    /** Connects Bluetooth earbuds; each MediaPlayer the app makes then goes into players (its clip plays half a second). */
    private java.util.List<android.media.MediaPlayer> earbuds() {
        android.media.AudioManager am = (android.media.AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        Shadows.shadowOf(am).addOutputDevice(org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder()
                .setType(android.media.AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build(), false);
        java.util.List<android.media.MediaPlayer> players = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    @Test
    public void soloModeNeedsEarbudsThenSpeaksTheBackendsClipOfATranslatedLine() {
        recording();
        String refused = step(() -> screen().click("Solo mode"), 0.5);
        assertTrue(refused, refused.contains("Button \"Solo mode\"")
                && "Connect earbuds to use solo mode.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        java.util.List<android.media.MediaPlayer> players = earbuds();
        String on = step(() -> screen().click("Solo mode"), 0.5);
        assertTrue(on, on.contains("Button \"End solo mode\""));
        step(() -> screen().click("Auto → English"), 0.5);
        step(() -> screen().click("Spanish"), 2);
        feed(tone());
        String spoken = step(() -> { }, 5);
        assertTrue(String.valueOf(server.receivedOps()), server.receivedOps().contains("earbud_clip"));
        java.io.File clip = new java.io.File(activity.getApplication().getCacheDir(), "earbud-1.wav");
        // The clip played to its end (half a second) and was then deleted.
        assertTrue(spoken, players.size() == 1 && !clip.exists() && Shadows.shadowOf(players.get(0)).getDataSource()
                .equals(org.robolectric.shadows.util.DataSource.toDataSource(clip.getAbsolutePath())));
    }

    @Test
    public void soloModeSpeaksLineAfterLineOnTheDeviceWhileTheBackendHasNoSpeech() {
        recording();
        earbuds();
        step(() -> screen().click("Solo mode"), 0.5);
        server.ttsAvailable = false;
        String[] spoken = new String[2];
        for (int line = 0; line < 2; line++) {
            android.speech.tts.TextToSpeech before = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            feed(tone());
            step(() -> { }, 5);
            android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            assertTrue(String.valueOf(server.receivedOps()), tts != null && tts != before);
            step(() -> Shadows.shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS), 0.5);
            spoken[line] = Shadows.shadowOf(tts).getLastSpokenText();
            // The device voice reports the line's end (its utterance id is the line's voice).
            for (int id = 0; id < 8; id++) {
                Shadows.shadowOf(tts).getUtteranceProgressListener().onDone("seg-" + id);
            }
        }
        assertTrue(java.util.Arrays.toString(spoken), spoken[0] != null && spoken[1] != null);
    }

    @Test
    public void soloModeEndsWhenTheBackendAnswersTheClipWith402() {
        recording();
        java.util.List<android.media.MediaPlayer> players = earbuds();
        step(() -> screen().click("Solo mode"), 0.5);
        server.setHours("ann@example.org", 1);
        feed(tone());
        String off = step(() -> { }, 5);
        for (int i = 0; i < 5 && !off.contains("Button \"Solo mode\""); i++) {
            off = step(() -> { }, 1);
        }
        assertTrue(String.valueOf(server.receivedOps()), server.receivedOps().contains("earbud_clip") && players.isEmpty());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("MN").stream()
                .anyMatch(log -> log.msg.startsWith("earbud: #1 fetch failed: HTTP 402")));
        assertTrue(off, off.contains("Button \"Solo mode\""));
    }

    /** Posts an op to the stand-in server as Ann's other device, her tablet, does; returns the HTTP status. */
    private int fromTablet(String op) throws Exception {
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl())
                .post(okhttp3.RequestBody.create(new org.json.JSONObject().put("op", op).put("token", server.signIn("ann@example.org"))
                        .put("device", "tablet").put("device_name", "Ann's tablet").put("action", "stop").toString(),
                        okhttp3.MediaType.get("application/json"))).build()).execute().code();
    }

    /** Taps REC on Home with the microphone allowed and speaks a second of tone; returns the live screen. */
    private String tapRec() {
        tapRecAndSpeak();
        return step(() -> { }, 4);
    }

    @Test
    public void recPausesWhileTheLiveViewIsOpenOnAnotherDeviceAndResumesOnceItIsFree() throws Exception {
        assertTrue(fromTablet("live_token") == 200);
        signIn("secret12");
        String held = tapRec();
        assertTrue(held, held.contains("Text \"Paused\"") && held.contains("The live view is already open on Ann's tablet."));
        assertTrue(fromTablet("live_release") == 200);
        step(() -> screen().click("Resume"), 1);
        feed(tone());
        String live = answerVoices(step(() -> { }, 4), "Not now");
        assertTrue(live, live.contains("Text \"REC\"") && live.contains("Speaker 1") && !live.contains("already open"));
    }

    @Test
    public void recWithNoHoursLeftPausesAndRecordsNothing() {
        server.setHours("ann@example.org", 0);
        signIn("secret12");
        step(() -> screen().click("Close"), 1);
        String paused = tapRec();
        assertTrue(paused, paused.contains("Text \"Paused\"") && paused.contains("Text \"Resume\""));
        step(() -> screen().click("Resume"), 1);
        feed(tone());
        String again = step(() -> { }, 4);
        assertTrue(again, again.contains("Text \"Paused\"") && rows(again) == 0 && server.hubFrames().isEmpty());
    }
}
