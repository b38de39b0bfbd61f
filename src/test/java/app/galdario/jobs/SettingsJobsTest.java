/*
 * Drives the Settings screens of a signed-in MainActivity by tapping and typing on the layout tree
 * through screen(). It then checks the dumped screen text, stored preferences, started intents,
 * files under files/traces and the ops the server field records. Most tests start with settings();
 * toggleAfter finds unlabeled switches by the text before them, and upload answers the system
 * document picker with a file. Some tests post to the server directly to set up state the app must
 * then read, such as twenty term topics or backup switched off elsewhere. One test depends on
 * uptime: it signs out before 24 s and idles past the archive retry at 25 s.
 */
package app.galdario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.galdario.MainActivity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.LayoutNode;

/** The Settings jobs (industry terms, term topics, documents, hours, languages, recording, the on-device model, templates, backup, support, diagnostics) as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends JobsTest {
    /**
     * Gives each test new files for the uploads and removes them afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Signs in with the shared test password and returns the Settings screen text that step yields
     * after the tap.
     */
    private String settings() {
        signIn("secret12");
        return step(() -> screen().click("Settings"), 0.5);
    }

    /** Taps the first switch that follows the text (switches carry no label of their own). */
    private String toggleAfter(String text, double seconds) {
        return step(() -> {
            // seen stays true once a node's text equals the given text. The first Switch at or
            // after that node in allNodes order is tapped, so a switch earlier in the tree is
            // never chosen. If none follows, the exception fails the step.
            boolean seen = false;
            for (LayoutNode n : screen().allNodes()) {
                seen |= text.equals(n.text);
                if (seen && "Switch".equals(n.kind)) {
                    n.onClick.invoke();
                    return;
                }
            }
            throw new IllegalStateException("no switch after " + text);
        }, seconds);
    }

    /** Taps Upload a file and answers the system picker with the file; returns the screen once it passes the check. */
    private String upload(File file, java.util.function.Predicate<String> check) {
        step(() -> screen().click("Upload a file"), 0.3);
        // The check decides what counts as done, either a refusal message or the file listed as
        // Ready.
        return until(() -> system.answerDocument(Intent.ACTION_OPEN_DOCUMENT, file), check);
    }

    @Test
    public void aReferenceDocumentIsUploadedAndOneOver25MiBRefused() throws IOException {
        settings();
        step(() -> screen().click("Reference documents"), 0.5);
        File big = folder.newFile("big.txt");
        // 26 × 1024 × 1024 = 27,262,976 bytes is over 25 MiB (26,214,400), so the upload must be
        // refused and never reach Ready.
        Files.write(big.toPath(), new byte[26 * 1024 * 1024]);
        upload(big, s -> s.contains("The file is larger than 25 MB.") && !s.contains("Ready"));
        File small = folder.newFile("cardiology.txt");
        Files.write(small.toPath(), "Echocardiogram, stent and angioplasty.".getBytes(StandardCharsets.UTF_8));
        upload(small, s -> s.contains("Text \"cardiology.txt\"") && s.contains("Ready"));
    }

    @Test
    public void hoursAndAccountDetailsShowAndBuyingLeavesTheBalanceUnpaid() {
        String settings = settings();
        // A new account shows a grant labelled as coming from support and one hour left.
        assertTrue(settings, settings.contains("Text \"Granted by support\"") && settings.contains("Text \"1 h left\""));
        String buy = step(() -> screen().click("1 h left"), 1);
        // Opening the purchase screen pays for nothing: the server still holds 3600 for the
        // account.
        assertTrue(buy, buy.contains("1 h left") && server.hours("ann@example.org") == 3600);
        step(() -> screen().click("Back"), 0.5);
        step(() -> screen().click("Settings"), 0.5);
        String account = step(() -> screen().click("Account"), 0.5);
        // With nothing edited, Save in the Account dialog is disabled.
        assertTrue(account, account.contains("Dialog \"Account\"") && account.contains("Button (disabled)\n    Text \"Save\""));
    }

    @Test
    public void grantedAndUsedHoursAreShownInHours() {
        // 10800 shows as 3 granted and "3 h left" (10800 / 3600 = 3), with 0 used.
        server.setHours("ann@example.org", 10800);
        String settings = settings();
        assertTrue(settings, settings.contains("Text \"Granted\"\n  Text \"3\"\n  Text \"Used\"\n  Text \"0\"")
                && settings.contains("Text \"3 h left\""));
    }

    @Test
    public void theAppLanguageIsStoredAndAppliedWhenTheActivityStartsAgain() {
        settings();
        step(() -> screen().click("System default"), 0.5);
        step(() -> screen().click("Deutsch"), 1);
        // The choice is stored as "de" under app_language in mn_prefs, and a newly built activity
        // must have German as its first locale.
        assertTrue("de".equals(activity.getApplication().getSharedPreferences("mn_prefs", 0).getString("app_language", "")));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(String.valueOf(again.getResources().getConfiguration().getLocales()),
                "de".equals(again.getResources().getConfiguration().getLocales().get(0).getLanguage()));
    }

    @Test
    public void conferenceModeAndSilenceAutoStopAreKept() {
        settings();
        toggleAfter("Conference mode", 0.3);
        step(() -> screen().click("Stop after silence"), 0.3);
        String chosen = step(() -> screen().click("15 minutes"), 0.5);
        // Picking 15 minutes closes the picker dialog and the row shows "15 min".
        assertTrue(chosen, chosen.contains("Text \"15 min\"") && !chosen.contains("Dialog"));
        step(() -> screen().click("Back"), 0.5);
        String again = step(() -> screen().click("Settings"), 0.5);
        // After leaving and reopening Settings, both values must still hold, including the
        // conference switch that follows its description text being on.
        assertTrue(again, again.contains("Text \"15 min\"")
                && again.contains("For a room with several people around one device.\"\n  Switch = true"));
    }

    @Test
    public void downloadInstallsTheSelectedOnDeviceModelFromTheModelHost() {
        // The selected model is read before sign-in; the row must show its name with a Download
        // button. The wait then fails with the downloader's state as its message.
        unnamed.LocalModel model = unnamed.LocalModels.selected(activity);
        app.galdario.AppRun.hostModels(server);
        String settings = settings();
        assertTrue(settings, settings.contains("Text \"" + model.name + "\"\n  Button\n    Text \"Download\""));
        step(() -> screen().click("Download"), 0.3);
        until(() -> unnamed.LocalModels.isInstalled(activity, model), unnamed.ModelDownloader.state.getValue());
    }

    @Test
    public void aNoteTemplateIsCreatedEditedAndDeleted() {
        settings();
        String empty = step(() -> screen().click("Note templates"), 0.3);
        // An empty template cannot be saved.
        assertTrue(empty, empty.contains("Dialog \"Note templates\"") && empty.contains("Button (disabled)\n    Text \"Save\""));
        step(() -> screen().type("Note templates", "Retro"), 0.1);
        step(() -> screen().type("Notes", "Went well, to improve, actions."), 0.1);
        String saved = step(() -> screen().click("Save"), 0.5);
        assertTrue(saved, saved.contains("Text \"Retro\"") && !saved.contains("Dialog"));
        step(() -> screen().click("Edit section"), 0.3);
        step(() -> screen().type("Note templates", "Retrospective"), 0.1);
        String edited = step(() -> screen().click("Save"), 0.5);
        assertTrue(edited, edited.contains("Text \"Retrospective\"") && !edited.contains("Text \"Retro\""));
        String asked = step(() -> screen().click("Delete"), 0.3);
        // If Delete asks for confirmation, the dialog's own Delete is tapped; otherwise the first
        // tap's screen is checked.
        String deleted = asked.contains("Dialog") ? step(() -> screen().click("Delete"), 0.5) : asked;
        assertFalse(deleted, deleted.contains("Retrospective"));
    }

    @Test
    public void theSupportContactOpensMailAndIsCopied() {
        settings();
        step(() -> screen().click("support@allvoices.app"), 0.3);
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        // Tapping the address must start an ACTION_SENDTO with a mailto URI for it; Copy must put
        // the same address on the clipboard.
        assertTrue(String.valueOf(mail), Intent.ACTION_SENDTO.equals(mail.getAction())
                && "mailto:support@allvoices.app".equals(String.valueOf(mail.getData())));
        step(() -> screen().click("Copy"), 0.3);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue("support@allvoices.app".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void diagnosticsTurnOnTracingShareATraceAndRefuseAnUploadWithoutAMeeting() {
        settings();
        step(() -> screen().click("Open diagnostics"), 0.5);
        String verbose = toggleAfter("Detailed logging", 0.3);
        // The Detailed logging switch must read on once tapped.
        assertTrue(verbose, verbose.contains("Turn it off when done.\"\n    Switch = true"));
        step(() -> screen().click("Share trace"), 1);
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(share), Intent.ACTION_CHOOSER.equals(share.getAction()));
        File traces = new File(activity.getFilesDir(), "traces");
        // Sharing leaves exactly one .txt trace file. Upload without a recorded meeting must then
        // be refused with a message.
        assertTrue(traces.list() != null && traces.list().length == 1 && traces.list()[0].endsWith(".txt"));
        until(() -> screen().click("Upload"), s -> s.contains("No recorded meeting to upload diagnostics for."));
    }

    @Test
    public void cloudBackupRunsOnlyOnceSwitchedOnAndTheSettingsPulled() {
        settings();
        // While backup is off, clicking Run must throw an IllegalStateException mentioning "is
        // disabled". The AssertionError is not caught, so a click that goes through fails the
        // test.
        try {
            screen().click("Run");
            throw new AssertionError("backup ran while switched off");
        } catch (IllegalStateException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("is disabled"));
        }
        toggleAfter("Keep a copy of your meetings in your account to restore them later.", 0.5);
        // Switching backup on must also lead to a settings_pull; with no meeting recorded, Run
        // then leaves "No backup yet".
        until(() -> { }, s -> s.contains("Cloud backup\"\n  Switch = true") && server.receivedOps().contains("settings_pull"));
        step(() -> screen().click("Back"), 0.5);
        step(() -> screen().click("Settings"), 0.5);
        String ran = step(() -> screen().click("Run"), 2);
        assertTrue(ran, ran.contains("Text \"No backup yet\"") && ran.contains("Text \"Run\""));
    }

    @Test
    public void theGlossaryRefusesAnEmptyTermAndAddsEditsAndDeletesOne() {
        settings();
        step(() -> screen().click("Industry terms"), 0.5);
        String empty = step(() -> screen().click("Add term"), 0.3);
        // With the spelling empty, Save is disabled.
        assertTrue(empty, empty.contains("Button (disabled)\n    Text \"Save\""));
        step(() -> screen().type("Spelling", "Kubernetes"), 0.1);
        step(() -> screen().type("Pronunciations (one per line)", "koobernetties"), 0.1);
        step(() -> screen().click("Do not translate"), 0.1);
        String added = step(() -> screen().click("Save"), 0.5);
        assertTrue(added, added.contains("ListItem \"Kubernetes\"") && added.contains("koobernetties"));
        step(() -> screen().click("Edit term"), 0.3);
        String edit = step(() -> screen().type("Translation", "K8s"), 0.1);
        // The edit form keeps "Do not translate" checked, and the reopened list shows the
        // pronunciation mapped to the translation.
        assertTrue(edit, edit.contains("Checkbox \"Do not translate\" = true"));
        step(() -> screen().click("Save"), 0.5);
        step(() -> screen().click("Close"), 0.5);
        String again = step(() -> screen().click("Industry terms"), 0.5);
        assertTrue(again, again.contains("koobernetties → K8s"));
        step(() -> screen().click("Delete term"), 0.3);
        String deleted = step(() -> screen().click("Delete"), 0.5);
        assertFalse(deleted, deleted.contains("Kubernetes"));
    }

    @Test
    public void aGlossaryTermIsUploadedToTheAccount() {
        settings();
        step(() -> screen().click("Industry terms"), 0.5);
        step(() -> screen().click("Add term"), 0.3);
        step(() -> screen().type("Spelling", "Kubernetes"), 0.1);
        step(() -> screen().click("Save"), 0.5);
        // Saving a term must send term_put to the server.
        until(() -> server.receivedOps().contains("term_put"), server.receivedOps());
    }

    @Test
    public void aRecordingsTraceGoesToItsArchiveEvery90Seconds() {
        settings();
        toggleAfter("Keep a copy of your meetings in your account to restore them later.", 0.5);
        // Backup must be on and pushed before recording, so the recording's trace has an archive
        // to go to.
        until(() -> server.receivedOps().contains("settings_push"), server.receivedOps());
        step(() -> screen().click("Back"), 0.5);
        tapRecAndSpeak();
        heard("Not now");
        // A no-op step of 90 s lets one upload interval pass; the key list is the failure message.
        step(() -> { }, 90);
        until(() -> server.objectKeys("ann@example.org").stream().anyMatch(k -> k.endsWith("/diag.json")), server.objectKeys("ann@example.org"));
    }

    @Test
    public void aGlossaryTermIsSwitchedOffAndStaysOff() {
        settings();
        step(() -> screen().click("Industry terms"), 0.5);
        step(() -> screen().click("Add term"), 0.3);
        step(() -> screen().type("Spelling", "Kubernetes"), 0.1);
        step(() -> screen().click("Save"), 0.5);
        // The term's own switch is the first one after its list text, so toggleAfter turns it off;
        // reopening must show no switch on.
        String off = toggleAfter("Kubernetes", 0.5);
        assertTrue(off, off.contains("Switch = false"));
        step(() -> screen().click("Close"), 0.5);
        String again = step(() -> screen().click("Industry terms"), 0.5);
        assertTrue(again, again.contains("ListItem \"Kubernetes\"") && again.contains("Switch = false") && !again.contains("Switch = true"));
    }

    @Test
    public void aTermTopicsSuggestionsAreGeneratedAndAccepted() {
        settings();
        step(() -> screen().click("Suggest terms"), 1);
        step(() -> screen().click("New topic"), 0.5);
        step(() -> screen().type("Topic", "Cardiology"), 0.3);
        // A new topic lists its suggestions as Pending, and Accept selected stays disabled until
        // one is selected.
        until(() -> screen().click("Create"), s -> s.contains("Select suggestion 1: Cardiology") && s.contains("Text \"Pending\""));
        String rejectNone = screen().dumpTree();
        assertTrue(rejectNone, rejectNone.contains("Button \"Accept selected\" (disabled)"));
        step(() -> screen().click("Select suggestion 1: Cardiology"), 0.3);
        until(() -> screen().click("Accept selected"), s -> s.contains("Text \"Accepted\"") && !s.contains("Text \"Pending\""));
    }

    @Test
    public void aTermTopicOverTheLimitIsRefusedAndATopicIsSwitchedOffMergedDetachedSuggestedAgainAndDeletedKeepingTerms() throws IOException {
        String token = server.signIn("ann@example.org");
        // Creates twenty topics at expected revisions 0 to 19, one per existing count, which fills
        // the limit so Radiology is refused. The last one, at index 19, is the cardiology topic
        // the rest of the test works on.
        for (int i = 0; i < 20; i++) {
            post("{\"op\": \"term_topic_create\", \"token\": \"" + token + "\", \"expected_revision\": " + i + ", \"topic\": \""
                    + (i == 19 ? "Cardiology stent angioplasty" : "Topic " + i) + "\", \"spoken_languages\": [\"en\"], \"target_languages\": [\"en\"]}");
        }
        // Made a while ago: their suggestions are ready, so the revision the app reads is the one it creates against.
        server.advanceClock(server.topicDelayMillis);
        settings();
        until(() -> screen().click("Suggest terms"), s -> s.contains("Topic 0 (English → English)"));
        step(() -> screen().click("New topic"), 0.5);
        step(() -> screen().type("Topic", "Radiology"), 0.3);
        until(() -> screen().click("Create"), s -> s.contains("You've reached the limit for term topics.") && !s.contains("Radiology ("));
        step(() -> screen().click("Close"), 0.5);
        until(() -> screen().click("Cardiology stent angioplasty (English → English)"), s -> s.contains("Checkbox \"Enable\" = true"));
        // Turning the topic off must show three pending suggestions with Enable false.
        until(() -> screen().click("Enable"), s -> s.contains("Pending: 3\"\n    Button \"Review suggestions\"\n    Checkbox \"Enable\" = false"));
        step(() -> screen().click("Select suggestion 2: Cardiology"), 0.2);
        step(() -> screen().click("Select suggestion 3: stent"), 0.2);
        // Merging two of the three pending suggestions yields one accepted term and leaves one
        // pending.
        until(() -> screen().click("Merge selected"), s -> s.contains("Accepted: 1 · Pending: 1") && !s.contains("Select suggestion 3"));
        // Removing the accepted term from the topic brings Accepted back to 0.
        until(() -> screen().click("Remove from topic"), s -> s.contains("Accepted: 0 · Pending: 1"));
        step(() -> screen().click("Suggest again"), 0.3);
        // Suggesting again while keeping reviewed ones must send term_topic_regenerate and show
        // three pending again.
        until(() -> screen().click("Keep reviewed ones"), s -> s.contains("Pending: 3") && server.receivedOps().contains("term_topic_regenerate"));
        step(() -> screen().click("Delete topic"), 0.3);
        // Deleting while keeping the terms removes only this topic; Topic 0 must stay listed.
        until(() -> screen().click("Keep as separate terms"), s -> !s.contains("Cardiology stent angioplasty")
                && s.contains("Topic 0 (English → English)"));
    }

    /** Sends one op to the stand-in backend as the app's HTTP layer would. */
    private void post(String op) throws IOException {
        // Posts the raw JSON to baseUrl itself and fails on any status other than 200;
        // getResponseCode sends the request and waits for the reply.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(op.getBytes(StandardCharsets.UTF_8));
        assertTrue(op + " " + http.getResponseCode(), http.getResponseCode() == 200);
        http.disconnect();
    }

    @Test
    public void backUpNowPushesTheOptInAndStoresTheMeetingRestoreFindsItAlreadyHereAndDiagnosticsUpload() throws IOException {
        recordAMeeting();
        String off = step(() -> screen().click("Settings"), 0.5);
        // Before backup is switched on, Settings shows no backup and no settings_push has been
        // sent.
        assertTrue(off, off.contains("Text \"No backup yet\"") && !server.receivedOps().contains("settings_push"));
        toggleAfter("Keep a copy of your meetings in your account to restore them later.", 0.5);
        until(() -> server.receivedOps().contains("settings_push"), server.receivedOps());
        step(() -> screen().click("Back"), 0.5);
        step(() -> screen().click("Settings"), 0.5);
        // Run must record a last backup time and store a meeting.json object for the account.
        until(() -> screen().click("Run"), s -> s.contains("Text \"Last backup: ")
                && server.objectKeys("ann@example.org").stream().anyMatch(k -> k.endsWith("/meeting.json")));
        // Restore must add exactly one list op to the count taken here.
        int lists = java.util.Collections.frequency(server.receivedOps(), "list");
        step(() -> screen().click("Restore from account"), 0.5);
        until(() -> java.util.Collections.frequency(server.receivedOps(), "list") == lists + 1, server.receivedOps());
        step(() -> { }, 1);
        String home = step(() -> screen().click("Back"), 1);
        // Exactly one ListItem on the home screen (split gives 2 pieces) shows the restore did not
        // duplicate the meeting.
        assertTrue(home, home.split("ListItem ").length == 2);
        step(() -> screen().click("Settings"), 0.5);
        step(() -> screen().click("Open diagnostics"), 0.5);
        // With a meeting recorded, diagnostics Upload must now succeed.
        until(() -> screen().click("Upload"), s -> s.contains("Diagnostics uploaded."));
    }

    @Test
    public void aMeetingLeftInTheBackupQueueIsNotSentWhileSignedOut() throws IOException {
        recordAMeeting();
        step(() -> screen().click("Settings"), 0.5);
        toggleAfter("Keep a copy of your meetings in your account to restore them later.", 4);
        // Switched off on another device: the archive refuses the upload and the meeting stays queued.
        post("{\"op\": \"settings_push\", \"token\": \"" + server.signIn("ann@example.org") + "\", \"prefs\": {\"backupEnabled\": false}}");
        step(() -> screen().click("Back"), 0.5);
        step(() -> screen().click("Settings"), 0.5);
        String failed = until(() -> screen().click("Run"), s -> s.contains("Text \"Backup failed on "));
        // Keeps the failure status text up to the next button, so it can be compared after signing
        // back in.
        String status = failed.substring(failed.indexOf("Text \"Backup failed on "), failed.indexOf("Text \"Back up everything now\""));
        step(() -> screen().click("Switch account"), 1);
        // The archive retry's first pass comes 25 s after the start: signed out before it, then past it.
        assertTrue(String.valueOf(android.os.SystemClock.uptimeMillis()), android.os.SystemClock.uptimeMillis() < 24_000);
        int before = server.receivedOps().size();
        step(() -> org.robolectric.shadows.ShadowLooper.idleMainLooper(26_000 - android.os.SystemClock.uptimeMillis(),
                java.util.concurrent.TimeUnit.MILLISECONDS), 1);
        // Ops sent during that window must include neither list nor archive_meeting_put.
        java.util.List<String> signedOut = server.receivedOps().subList(before, server.receivedOps().size());
        assertTrue(String.valueOf(signedOut), !signedOut.contains("list") && !signedOut.contains("archive_meeting_put"));
        signIn("secret12");
        String again = step(() -> screen().click("Settings"), 0.5);
        // After signing in again, the same failure status must still be shown.
        assertTrue(again, again.contains(status));
    }

    @Test
    public void theHoursOfARecordingShowInTheUsageByDayChart() {
        recordAMeeting();
        // After a recording, Settings must show the usage-by-day heading followed by its chart
        // box.
        until(() -> screen().click("Settings"), s -> s.contains("Text \"USAGE BY DAY\"\n  Box"));
    }
}
