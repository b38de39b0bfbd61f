/*
 * Drives the app's live recording screen through Robolectric as a user would. Each test signs in
 * with the inherited helpers, starts a meeting from Home's REC and feeds synthetic PCM into the
 * microphone feed, then checks the dumped Compose tree or the server's recorded ops and hub
 * frames. Waiting is done by polling a screen or server predicate with JobsTest's step and until,
 * which turn the app's loopers and run its services between checks. Many tests first change the
 * server (hours, speech availability, model files) or a Robolectric shadow (overlay permission,
 * audio outputs, media players, speech) to steer the app into one path. Teardown stops the session
 * before the shared teardown so no recording outlives its test.
 */
package app.galdario.jobs;

import static app.galdario.AppRun.answerPermissions;
import static app.galdario.AppRun.feed;
import static app.galdario.AppRun.settle;
import static app.galdario.AppRun.tone;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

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
    @After
    @Override
    public void stop() {
        // The microphone feed is shared by the JVM: a recording left running would hear the next test's audio.
        app.galdario.GaldaRioApp.instance.session().stop();
        // Gives the session's stop a second of looper time before super.stop cancels the app scope
        // under it.
        settle(1);
        super.stop();
    }

    /**
     * Declines the speaker-voice question with "Not now", so these recordings start no voice
     * enrolment; the enrolment test calls heard("Allow") itself.
     */
    private String recording() {
        return recording("Not now");
    }

    /** Chooses Spanish in the language sheet; returns once the engine has connected to the hub again for it. */
    private void toSpanish() {
        step(() -> screen().click("Auto → English"), 0.5);
        // The count is taken after the sheet opens but before Spanish is chosen, so only a
        // connection made because of the choice can raise it.
        long connections = hubConnections();
        // The chip alone does not show the engine has reconnected; tests that feed audio right
        // after this need the new hub connection in place.
        until(() -> screen().click("Spanish"), s -> s.contains("Chip \"→ Spanish\"") && hubConnections() > connections);
    }

    /** The hub connections made so far (each sends its config first). */
    private long hubConnections() {
        // The hub frame log is cumulative for the whole test, so callers compare against a count
        // taken earlier rather than a fixed number.
        return server.hubFrames().stream().filter(frame -> frame.has("sample_rate")).count();
    }

    @Test
    public void theModeChipSwitchesToOneLockedTargetAndBackToAuto() {
        recording();
        // The first tone must be detected before the sheet is opened, so the mode chip reads "Auto
        // → English" when clicked.
        until(() -> { }, s -> s.contains("Chip \"Detect: English\""));
        String sheet = step(() -> screen().click("Auto → English"), 0.5);
        assertTrue(sheet, sheet.contains("Sheet") && sheet.contains("All languages (automatic)"));
        // Choosing one target locks the mode; the REC text confirms the recording kept running
        // through the change.
        until(() -> screen().click("Spanish"), s -> s.contains("Chip \"→ Spanish\"") && s.contains("Language mode locked")
                && s.contains("Text \"REC\""));
        step(() -> screen().click("→ Spanish"), 0.5);
        // From the locked chip, the automatic entry keeps Spanish as the target but drops the
        // lock.
        until(() -> screen().click("All languages (automatic)"), s -> s.contains("Chip \"Auto → Spanish\"")
                && !s.contains("Language mode locked"));
        // Stopped, the screen reads neither recording nor paused, and the meeting keeps the mode it was set to.
        step(() -> screen().click("Stop"), 0.5);
        // The first Stop opens a confirmation and this second one confirms; stopped() then rules
        // out REC, any dialog and the Finishing… and Stopping… texts.
        until(() -> screen().click("Stop"), s -> stopped(s) && !s.contains("Text \"Paused\"") && !s.contains("Microphone active"));
        until(() -> screen().click("Close"), s -> s.contains("ListItem"));
        // The first ListItem's text serves both as the meeting's title and as the text that
        // reopens it; only one meeting exists here.
        String title = screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).findFirst().get().text;
        // The reopened meeting shows the mode it had when stopped, not the locked one set earlier.
        until(() -> screen().click(title), s -> s.contains("Text \"Auto → Spanish\""));
    }

    @Test
    public void aNoteIsKeptWhenTheNotesPadClosesAndTheSummaryPauses() {
        recording();
        step(() -> screen().click("Notes"), 0.5);
        // The field is found by its placeholder text, the only label it has before anything is
        // typed.
        step(() -> screen().type("Write your notes…", "Budget agreed"), 0.5);
        // Tapping the Notepad header closes the pad, which takes its text field off the screen.
        String closed = step(() -> screen().click("Notepad"), 1);
        assertFalse(closed, closed.contains("TextField"));
        String again = step(() -> screen().click("Notes"), 1);
        // The typed note must come back as the reopened field's value.
        assertTrue(again, again.contains("= \"Budget agreed\""));
        String paused = step(() -> screen().click("Pause summary"), 1);
        assertTrue(paused, paused.contains("The live summary is paused.") && paused.contains("Resume summary"));
    }

    @Test
    public void displaySettingsKeepTheChosenFontSize() {
        recording();
        // The detect chip opens the display sheet; it is clicked by the part of its label that
        // does not depend on the detected language.
        String sheet = step(() -> screen().click("Detect: "), 0.5);
        // The bullet marks the current font size, m at the start.
        assertTrue(sheet, sheet.contains("Button \"• m\""));
        String closed = step(() -> screen().click("xl"), 0.5);
        assertFalse(closed, closed.contains("Sheet"));
        String reopened = step(() -> screen().click("Detect: "), 0.5);
        // The bullet moved to xl and m is now unmarked, so the choice outlived the sheet closing.
        assertTrue(reopened, reopened.contains("Button \"• xl\"") && reopened.contains("Button \"m\""));
    }

    @Test
    public void floatingCaptionsAskForTheOverlayPermissionThenShowOverOtherApps() {
        recording();
        // Without the overlay permission the first tap asks for it instead of showing captions.
        String asked = step(() -> screen().click("Floating captions"), 1);
        assertTrue(asked, asked.contains("Allow display over other apps"));
        step(() -> screen().click("Cancel"), 0.5);
        // Grants the overlay permission through Robolectric's settings shadow in place of the user
        // allowing it in system settings.
        ShadowSettings.setCanDrawOverlays(true);
        step(() -> screen().click("Floating captions"), 0.5);
        // The overlay is a window of its own, outside the Compose tree, so it is polled through
        // the BooleanSupplier form of until.
        until(() -> captionsOverlay() != null, "no captions shown");
        // A second tap turns the captions off, and their window must be removed.
        step(() -> screen().click("Floating captions"), 0.5);
        until(() -> captionsOverlay() == null, "the captions stay");
    }

    /** The floating captions view over other apps, or null. */
    private android.view.View captionsOverlay() {
        // Reads every view the window manager shadow holds for the application's window service.
        android.view.WindowManager wm = (android.view.WindowManager) activity.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        for (android.view.View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(wm)).getViews()) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            // A window counts as the captions only when it holds a view whose content description
            // includes "Floating captions"; the first such window is returned.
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
        // The notification's action reaches the running session from outside the screen, and the
        // live screen must follow it.
        until(() -> system.pressNotification("Pause"), s -> s.contains("Text \"Paused\"") && s.contains("Resume"));
        // Home's row for the running recording tells the same.
        until(() -> screen().click("Close"), s -> s.contains("ListItem") && s.contains("Text \"Paused\"")
                && !s.contains("Microphone active"));
        // Resuming from the notification returns the screen to an active microphone with Stop
        // available.
        until(() -> system.pressNotification("Resume"), s -> s.contains("Text \"Microphone active\"") && s.contains("Button \"Stop\""));
    }

    /** Clicks the last node showing the text (a bar's button behind a same-named one), through its clickable owner. */
    private void clickLast(String text) {
        // Keeps the last exact match in allNodes order; with no match it stays null, the climb
        // below is skipped and the exception is thrown.
        unnamed.LayoutNode last = null;
        for (unnamed.LayoutNode n : screen().allNodes()) {
            if (text.equals(n.text)) {
                last = n;
            }
        }
        // The text node itself may carry no click handler, so the climb goes up through parents to
        // the first one that has one.
        for (unnamed.LayoutNode p = last; p != null; p = p.parent) {
            if (p.onClick != null) {
                p.onClick.invoke();
                return;
            }
        }
        // Thrown with the text when nothing matched or no ancestor of the match is clickable.
        throw new IllegalStateException(text);
    }

    @Test
    public void stoppingSpeakerVoicesKeepsTheMeetingRecording() {
        recording();
        // "Voices" shows on more than one node; the last one is the button used here.
        String voices = step(() -> clickLast("Voices"), 1);
        assertTrue(voices, voices.contains("Dialog \"Voices\"") && voices.contains("Text \"Speaker 1\"") && !voices.contains("own voice"));
        String notice = step(() -> screen().click("Stop"), 1);
        // The first Stop inside the dialog only brings up the notice about the user's own voice,
        // and the dialog stays.
        assertTrue(notice, notice.contains("Dialog \"Voices\"") && notice.contains("own voice"));
        String after = step(() -> screen().click("Stop"), 1);
        // The second Stop closes the dialog while the meeting keeps recording.
        assertTrue(after, !after.contains("Dialog") && after.contains("Text \"REC\""));
    }

    @Test
    public void aSpeakersVoiceIsEnrolledFromTheLiveAudioOnlyAfterConsent() {
        recording("Not now");
        // Extra tone and four seconds give the declined meeting speech it could have enrolled
        // from, yet no voice_sample may reach the server.
        feed(tone());
        step(() -> { }, 4);
        assertFalse(String.valueOf(server.receivedOps()), server.receivedOps().contains("voice_sample"));
        // A new meeting asks the voice question again, and this time it is answered Allow through
        // heard.
        stopAndClose();
        step(() -> screen().click("REC"), 0.5);
        feed(tone());
        heard("Allow");
        toSpanish();
        // Nine seconds at the microphone's pace are six seconds of 24 kHz speech: one segment long enough to enrol.
        feed(tone(9));
        // Enrolment is seen at the server only when both the sample and the reference setup have
        // arrived.
        until(() -> server.receivedOps().contains("voice_sample") && server.receivedOps().contains("voice_ref_init"),
                server.receivedOps());
        until(() -> screen().click("Voices"), s -> s.contains("Text \"Voice ready\""));
        // dismissTop closes the Voices dialog so the transcript's Play button can be reached.
        step(() -> screen().dismissTop(), 0.5);
        step(() -> screen().click("Play"), 0.5);
        // Playing the line must ask the backend for speech and come back with exactly one clip in
        // the enrolled voice.
        until(() -> server.receivedOps().contains("tts") && server.clonedClips == 1, server.receivedOps());
    }

    @Test
    public void aTranslationIsSpokenByTheDeviceWhenTheBackendHasNoSpeech() {
        recording();
        toSpanish();
        feed(tone());
        // The screen with the "[es] " line is kept so the device's spoken text can be matched
        // against it later.
        String translated = until(() -> { }, s -> s.contains("Text \"[es] ") && s.contains("Button \"Play\""));
        // With speech turned off at the server, the tts op is still sent, then the app falls back
        // to the device's TextToSpeech.
        server.ttsAvailable = false;
        step(() -> screen().click("Play"), 0.5);
        until(() -> server.receivedOps().contains("tts")
                && org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance() != null, server.receivedOps());
        android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's TextToSpeech does not initialise by itself, so the test reports success
        // through the listener the app registered before reading what it spoke.
        step(() -> Shadows.shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS), 0.5);
        String spoken = Shadows.shadowOf(tts).getLastSpokenText();
        // The device must speak exactly the translated text shown on a transcript line.
        assertTrue(spoken, spoken != null && spoken.startsWith("[es] ") && translated.contains("Text \"" + spoken + "\""));
    }

    @Test
    public void theTopBarsVoicesWithdrawsASpeakersVoice() {
        recording();
        String voices = step(() -> screen().click("Voices"), 1);
        assertTrue(voices, voices.contains("Dialog \"Voices\"") && voices.contains("Button \"Delete\""));
        step(() -> screen().click("Delete"), 0.5);
        // The withdrawal reaches the hub as a frame naming speaker 1, and the recording keeps
        // going.
        until(() -> server.hubFrames().toString().contains("{\"t\":\"voice_withdraw\",\"speaker\":\"1\"}"), server.hubFrames());
        assertTrue(screen().dumpTree(), screen().dumpTree().contains("Text \"REC\""));
    }

    /** Lets the download's IO run while the main looper turns, until it is done. */
    private void awaitDownload() {
        // Gives the download service a first turn of the loopers before the state is polled.
        settle(0.3);
        // Polls until the downloader is not running and has either finished or recorded an error;
        // the state itself is the failure message.
        until(() -> !unnamed.ModelDownloader.state.getValue().running && (unnamed.ModelDownloader.state.getValue().finished
                || unnamed.ModelDownloader.state.getValue().error != null), unnamed.ModelDownloader.state.getValue());
    }

    @Test
    public void anOnDeviceModelIsDownloadedOnlyWhenEveryFileHasItsSize() {
        unnamed.LocalModel model = unnamed.LocalModels.MODELS.get(0);
        for (unnamed.ModelFile file : model.files) {
            // Every file is served at its listed size except tokens.txt, which is one byte short.
            server.putModelFile(model.id, file.name, new byte[(int) file.size - (file.name.equals("tokens.txt") ? 1 : 0)]);
        }
        // The same controller is started again below with start ids 2 and 3, one for each retry.
        ServiceController<app.galdario.engine.ModelDownloadService> download = Robolectric.buildService(
                app.galdario.engine.ModelDownloadService.class).create().startCommand(0, 1);
        awaitDownload();
        assertFalse(unnamed.LocalModels.isInstalled(activity, model));
        // The error shows the expected size of tokens.txt is 4096 bytes, against the 4095 served.
        assertTrue(String.valueOf(unnamed.ModelDownloader.state.getValue()),
                "tokens.txt: got 4095 bytes, expected 4096".equals(unnamed.ModelDownloader.state.getValue().error));
        // A larger file is refused as well, and its partial download is not left behind.
        server.putModelFile(model.id, "tokens.txt", new byte[4097]);
        download.startCommand(0, 2);
        awaitDownload();
        assertTrue(String.valueOf(unnamed.ModelDownloader.state.getValue()),
                "tokens.txt is larger than expected".equals(unnamed.ModelDownloader.state.getValue().error)
                && !new java.io.File(unnamed.LocalModels.dir(activity, model), ".tokens.txt.download").exists());
        server.putModelFile(model.id, "tokens.txt", new byte[4096]);
        download.startCommand(0, 3);
        awaitDownload();
        // Served at exactly 4096 bytes, the model is installed.
        assertTrue(String.valueOf(unnamed.ModelDownloader.state.getValue()), unnamed.LocalModels.isInstalled(activity, model));
        // Once installed, the on-device engine is offered among the engine options.
        assertTrue(app.galdario.GaldaRioApp.instance.engine().engineOptions.getValue().contains(unnamed.MeetingTermList.LOCAL));
    }

    @Test
    public void theHostSharesTheJoinCodeLetsAWaitingListenerSpeakAndPausesTheFloor() {
        String live = recording();
        assertTrue(live, live.contains("Button \"Share with listeners\""));
        String panel = step(() -> screen().click("Share with listeners"), 1);
        assertTrue(panel, panel.contains("Dialog") && panel.contains("No listeners yet."));
        // A join code is six digits shown as a text node of its own.
        java.util.regex.Pattern joinCode = java.util.regex.Pattern.compile("Text \"(\\d{6})\"");
        String shared = until(() -> screen().click("Share"), s -> s.contains("Image \"Code to scan or print\"") && joinCode.matcher(s).find());
        java.util.regex.Matcher code = joinCode.matcher(shared);
        // find() must succeed before group(1) can be read; the first six-digit text in the dump is
        // taken as the code.
        code.find();
        step(() -> screen().click("Share"), 1);
        // started() passes over earlier activities to the chooser; the share text itself is in the
        // intent the chooser wraps as EXTRA_INTENT.
        Intent send = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/join#" + code.group(1)));
        // The server adds a listener, Bea, for Spanish, as a join from another device would.
        assertTrue(server.joinAudience("ann@example.org", "Bea", "es", true) != null);
        // The panel is refreshed to pick up the new listener with her language and an Enable
        // button for the floor.
        until(() -> screen().click("Refresh"), s -> s.contains("Text \"Bea\"") && s.contains("1 listeners · 1 languages · average 0.0")
                && s.contains("Text \"Spanish · listening\"") && s.contains("Button \"Enable\""));
        until(() -> screen().click("Enable"), s -> !s.contains("Button \"Enable\"") && s.contains("Button \"Pause\""));
        until(() -> screen().click("Pause"), s -> s.contains("Button \"Resume\""));
        step(() -> screen().click("Delete"), 1);
        // After Delete, a refresh must show the panel empty again.
        until(() -> screen().click("Refresh"), s -> s.contains("No listeners yet.") && !s.contains("Text \"Bea\""));
    }

    /** Downloads the on-device model from the stand-in server, as the download service does. */
    private void installModel() {
        unnamed.LocalModel model = unnamed.LocalModels.MODELS.get(0);
        // Serves the model files from the test server before the download service is started.
        app.galdario.AppRun.hostModels(server);
        Robolectric.buildService(app.galdario.engine.ModelDownloadService.class).create().startCommand(0, 1);
        awaitDownload();
        assertTrue(String.valueOf(unnamed.ModelDownloader.state.getValue()), unnamed.LocalModels.isInstalled(activity, model));
    }

    /** The transcript rows shown (each shows its time). */
    private static int rows(String screen) {
        // Splitting on each row's "m:ss" or "mm:ss" time text; the -1 limit keeps trailing empty
        // parts, so the part count minus one is the row count. Two rows "Text \"0:05 a\" … Text
        // \"0:09 b\"" give three parts, so 2.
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
            // The amplitude grows from 800 to about 800 × e³ ≈ 16,068 at 50 s, still within a
            // short's range, so no sample wraps.
            pcm.putShort((short) (800 * Math.exp(0.06 * i / 16000.0) * Math.sin(2 * Math.PI * 220 * i / 16000.0)));
        }
        feed(pcm.array());
        step(() -> { }, 20);
        // Twenty seconds in, only the first live_token has been asked for.
        assertTrue(String.valueOf(server.receivedOps()), java.util.Collections.frequency(server.receivedOps(), "live_token") == 1);
        // A second live_token shows the cloud engine was started again within the 30 s allowed.
        until(() -> java.util.Collections.frequency(server.receivedOps(), "live_token") == 2, server.receivedOps());
        assertTrue(screen().dumpTree(), screen().dumpTree().contains("Text \"REC\""));
    }

    @Test
    public void theOnDeviceEngineTakesOverWhenTheCloudSessionIsLost() throws Exception {
        // The on-device model must be installed first, so there is an engine to take over.
        installModel();
        recording();
        // Ann's tablet forces the live session away, as another device taking the live view would.
        okhttp3.Response taken = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl())
                .post(okhttp3.RequestBody.create(new org.json.JSONObject().put("op", "live_release")
                        .put("token", server.signIn("ann@example.org")).put("device", "tablet").put("force", true)
                        .put("action", "stop").toString(),
                        okhttp3.MediaType.get("application/json"))).build()).execute();
        assertTrue(taken.code() == 200);
        String after = until(() -> { }, s -> s.contains("Trying On-device.") && s.contains("Text \"REC\""));
        feed(tone());
        // A new tone must add transcript rows, so the on-device engine is transcribing.
        until(() -> { }, s -> rows(s) > rows(after));
    }
    @Test
    public void resumeRecordsOnIntoTheEarlierMeeting() {
        recording();
        String home = stopAndClose();
        assertTrue(home, home.contains("Button \"Resume\""));
        // The item is kept so the same meeting can be opened by its text after recording into it
        // again.
        unnamed.LayoutNode item = screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).findFirst().get();
        // A long press on the meeting opens its menu, where Resume starts recording into it.
        step(() -> screen().longClick(item.text), 0.5);
        step(() -> screen().click("Resume"), 0.5);
        // Resuming asks for the microphone again, so the permission is answered once more.
        answerPermissions(activity, true);
        feed(tone());
        // Two rows at least: the earlier meeting's line and the new one.
        until(() -> { }, s -> s.contains("Text \"REC\"") && rows(s) >= 2);
        stopAndClose();
        // Exactly one meeting, so the resumed recording was not saved as a new one.
        assertTrue(screen().dumpTree(), screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).count() == 1);
        String opened = step(() -> screen().click(item.text), 1);
        // The opened meeting holds the two transcript rows, one from each recording.
        assertTrue(opened, opened.split("TranscriptRow", -1).length - 1 == 2);
    }

    @Test
    public void aRecordingStopsItselfAfterTheSetMinutesOfSilence() {
        // The smallest setting, as Settings stores it; the session's clock is the wall clock, so a minute is waited.
        unnamed.AppSettings.update(unnamed.AppSettings.autoStopMinutes, 1);
        try {
            recording();
            // Forty seconds of silence, under the minute, must leave the recording running.
            String early = step(() -> { }, 40);
            assertTrue(early, early.contains("Text \"REC\""));
            until(() -> { }, s -> !s.contains("Text \"REC\"") && s.contains("Stopped after 1 minutes of silence."));
            // The count is read from a fresh screen, not from s, and must be exactly one meeting.
            until(() -> screen().click("Close"), s -> screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).count() == 1);
        } finally {
            unnamed.AppSettings.update(unnamed.AppSettings.autoStopMinutes, 0);
        }
    }

    /** Connects Bluetooth earbuds; each MediaPlayer the app makes then goes into players (its clip plays half a second). */
    private java.util.List<android.media.MediaPlayer> earbuds() {
        android.media.AudioManager am = (android.media.AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Adds a Bluetooth A2DP output, the kind of device the app looks for as earbuds.
        Shadows.shadowOf(am).addOutputDevice(org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder()
                .setType(android.media.AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build(), false);
        java.util.List<android.media.MediaPlayer> players = new java.util.ArrayList<>();
        // Every source gets a 500 ms duration and no preparation delay, so each clip finishes half
        // a second after it starts.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
        // Collects each MediaPlayer the app creates, letting tests count clips and read their
        // sources.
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
        toSpanish();
        feed(tone());
        // The backend's first clip is written to this file in the app's cache.
        java.io.File clip = new java.io.File(activity.getApplication().getCacheDir(), "earbud-1.wav");
        // The clip played to its end (half a second) and was then deleted.
        until(() -> server.receivedOps().contains("earbud_clip") && players.size() == 1 && !clip.exists(), server.receivedOps());
        // The one player made played exactly that file.
        assertTrue(Shadows.shadowOf(players.get(0)).getDataSource()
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
            // The previous instance is kept so a new one can be told apart; each line here gets
            // its own TextToSpeech.
            android.speech.tts.TextToSpeech before = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            feed(tone());
            until(() -> org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance() != before, server.receivedOps());
            android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
            // As in the one-line test, init success must be reported by hand before the line is
            // spoken.
            step(() -> Shadows.shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS), 0.5);
            spoken[line] = Shadows.shadowOf(tts).getLastSpokenText();
            // The device voice reports the line's end (its utterance id is the line's voice).
            for (int id = 0; id < 8; id++) {
                // Reporting done for seg-0 through seg-7 covers whichever id the line used, so the
                // next line may be spoken.
                Shadows.shadowOf(tts).getUtteranceProgressListener().onDone("seg-" + id);
            }
        }
        // Both lines were spoken, so the device went on line after line.
        assertTrue(java.util.Arrays.toString(spoken), spoken[0] != null && spoken[1] != null);
    }

    @Test
    public void soloModeEndsWhenTheBackendAnswersTheClipWith402() {
        recording();
        java.util.List<android.media.MediaPlayer> players = earbuds();
        step(() -> screen().click("Solo mode"), 0.5);
        // The account was created with 3600 and Settings read that as "1 h left", so 1 leaves a
        // single second, and the backend answers the clip with 402.
        server.setHours("ann@example.org", 1);
        feed(tone());
        until(() -> { }, s -> s.contains("Button \"Solo mode\""));
        // The clip was asked for, yet no player was made; solo mode ended, with the failure logged
        // under MN.
        assertTrue(String.valueOf(server.receivedOps()), server.receivedOps().contains("earbud_clip") && players.isEmpty());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("MN").stream()
                .anyMatch(log -> log.msg.startsWith("earbud: #1 fetch failed: HTTP 402")));
    }

    /** Posts an op to the stand-in server as Ann's other device, her tablet, does; returns the HTTP status. */
    private int fromTablet(String op) throws Exception {
        // Signs in as Ann at the server to get a fresh token; device_name is the name the app
        // later shows in its message.
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl())
                .post(okhttp3.RequestBody.create(new org.json.JSONObject().put("op", op).put("token", server.signIn("ann@example.org"))
                        .put("device", "tablet").put("device_name", "Ann's tablet").put("action", "stop").toString(),
                        okhttp3.MediaType.get("application/json"))).build()).execute().code();
    }


    @Test
    public void recPausesWhileTheLiveViewIsOpenOnAnotherDeviceAndResumesOnceItIsFree() throws Exception {
        // The tablet takes the live view first, so REC on this device finds it held.
        assertTrue(fromTablet("live_token") == 200);
        signIn("secret12");
        tapRecAndSpeak();
        until(() -> { }, s -> s.contains("Text \"Paused\"") && s.contains("The live view is already open on Ann's tablet."));
        // Releasing the tablet's hold frees the live view, and Resume can then record.
        assertTrue(fromTablet("live_release") == 200);
        step(() -> screen().click("Resume"), 1);
        feed(tone());
        String live = heard("Not now");
        assertTrue(live, !live.contains("already open"));
    }

    @Test
    public void recAsksForTheMicrophoneAgainAfterItWasDenied() {
        signIn("secret12");
        step(() -> screen().click("REC"), 0.5);
        // Denying the microphone leaves REC with the explanation on screen.
        until(() -> answerPermissions(activity, false), s -> s.contains("Microphone access is needed to record meetings."));
        // A second REC asks for the microphone again after the denial.
        step(() -> screen().click("REC"), 0.5);
        answerPermissions(activity, true);
        feed(tone());
        heard("Not now");
    }

    @Test
    public void recWithNoHoursLeftPausesAndRecordsNothing() {
        server.setHours("ann@example.org", 0);
        signIn("secret12");
        step(() -> screen().click("Close"), 1);
        tapRecAndSpeak();
        // With no hours the recording is paused as soon as it starts.
        until(() -> { }, s -> s.contains("Text \"Paused\"") && s.contains("Text \"Resume\""));
        step(() -> screen().click("Resume"), 1);
        feed(tone());
        String again = step(() -> { }, 4);
        // Even after Resume and four seconds of tone, no rows show and the hub has received no
        // frame at all.
        assertTrue(again, again.contains("Text \"Paused\"") && rows(again) == 0 && server.hubFrames().isEmpty());
    }

    /** The translation the hub was last configured with ("type", then "language_a" and "language_b" or "target_language"). */
    private String hubTranslation() {
        // Stays empty when no frame carries a translation, so the method then returns an empty
        // string.
        String last = "";
        for (org.json.JSONObject frame : server.hubFrames()) {
            org.json.JSONObject t = frame.optJSONObject("translation");
            if (t != null) {
                // A two-way frame gives "two_way es en" from language_a and language_b; a one-way
                // frame falls back to target_language and ends with an empty language_b, which
                // trim removes.
                last = t.optString("type") + " " + t.optString("language_a", t.optString("target_language")) + " " + t.optString("language_b");
            }
        }
        return last.trim();
    }

    @Test
    public void lockWaitsForTwoLanguagesHeardAndATwoWayPairReachesTheHubAndSwaps() {
        recording();
        String sheet = step(() -> screen().click("Auto → English"), 0.5);
        // Lock is not offered until two languages have been heard.
        assertTrue(sheet, sheet.contains("Keep translating into English") && !sheet.contains("Lock language mode"));
        step(() -> screen().dismissTop(), 0.5);
        byte[] low = tone(1.5);
        byte[] high = tone(1.5, 1000);
        // copyOf pads with zeros: 32000 bytes is one second of silence at 16 kHz, two bytes a
        // sample, between the two voices.
        byte[] two = java.util.Arrays.copyOf(low, low.length + 32000 + high.length);
        System.arraycopy(high, 0, two, low.length + 32000, high.length);
        feed(two);
        // The higher voice, after the gap, becomes a second speaker.
        until(() -> { }, s -> s.contains("Speaker 2"));
        until(() -> screen().click("Auto → English"), s -> s.contains("Lock language mode"));
        until(() -> screen().click("Lock language mode"), s -> s.contains("Chip \"→ English\"") && s.contains("Language mode locked"));
        step(() -> screen().click("→ English"), 0.5);
        until(() -> screen().click("Spanish ↔ English"), s -> s.contains("Chip \"Spanish ↔ English\"")
                && hubTranslation().equals("two_way es en"));
        step(() -> screen().click("Spanish ↔ English"), 0.5);
        // Swapping reverses both the chip and the hub's language order.
        until(() -> screen().click("Swap direction"), s -> s.contains("Chip \"English ↔ Spanish\"")
                && hubTranslation().equals("two_way en es"));
        // Back to the pair's target alone: the hub is configured again and translates one way.
        step(() -> screen().click("English ↔ Spanish"), 0.5);
        // The hub is configured again one way, whatever its type is named.
        until(() -> screen().click("→ Spanish"), s -> s.contains("Chip \"→ Spanish\"")
                && !hubTranslation().isEmpty() && !hubTranslation().startsWith("two_way"));
    }

    /** 24 short stretches of the high voice (German), each followed by enough silence to end it. */
    private static byte[] germanStretches() {
        byte[] high = tone(0.2, 1000);
        // Each stretch is 0.2 s of tone and 25600 zero bytes, 0.8 s of silence at 32000 bytes a
        // second; zeros need no copying.
        byte[] many = new byte[24 * (high.length + 25600)];
        for (int i = 0; i < 24; i++) {
            System.arraycopy(high, 0, many, i * (high.length + 25600), high.length);
        }
        return many;
    }

    @Test
    public void aPairHeardUnderOneTargetIsTakenFromTheNotice() {
        recording();
        step(() -> screen().click("Auto → English"), 0.5);
        // Keeping English as the single target locks the mode to it.
        until(() -> screen().click("Keep translating into English"), s -> s.contains("Chip \"→ English\""));
        feed(germanStretches());
        // With German heard under an English target, the app offers the pair as a notice.
        until(() -> { }, s -> s.contains("Use English ↔ German"));
        until(() -> screen().click("Use English ↔ German"), s -> s.contains("Chip \"English ↔ German\"")
                && !s.contains("Use English ↔ German") && hubTranslation().equals("two_way en de"));
    }

    @Test
    public void automaticModeTranslatesBothWaysOnceASecondLanguageLeadsAndLockKeepsThatPair() {
        recording();
        feed(germanStretches());
        until(() -> { }, s -> s.contains("Chip \"Detect: German\""));
        // German leading in automatic mode makes the app translate both ways without a lock.
        until(() -> { }, s -> s.contains("Auto: English ↔ German") && s.contains("Use English ↔ German")
                && hubTranslation().equals("two_way en de"));
        until(() -> screen().click("Auto: English ↔ German"), s -> s.contains("Lock language mode"));
        // Locking now keeps the detected pair as the locked mode.
        until(() -> screen().click("Lock language mode"), s -> s.contains("Chip \"English ↔ German\"")
                && s.contains("Language mode locked"));
    }
}
