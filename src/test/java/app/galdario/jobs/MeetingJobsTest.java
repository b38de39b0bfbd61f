/*
 * Drives the meeting screens under Robolectric by finding nodes in the screen's layout tree by
 * kind and text, then clicking, typing or invoking their callbacks. Most tests start with the
 * shared recordAMeeting helper. Results are checked on the text dumps that step and until return,
 * on intents the activity starts, on the clipboard, and on the operation names the server object
 * has received. Several tests count server.receivedOps() before an action and search only the
 * sublist after it, so an "llm" call made during recording cannot satisfy a check meant for a
 * later request.
 */
package app.galdario.jobs;

import static app.galdario.AppRun.answerPermissions;
import static app.galdario.AppRun.feed;
import static app.galdario.AppRun.tone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.LayoutNode;

/** Meeting history and the meeting screen's jobs, as a user does them from Home on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJobsTest extends JobsTest {
    /**
     * JUnit gives each test a fresh directory and deletes it afterwards; the report save test
     * writes into a file created here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Takes the text of the first node of kind "ListItem" in the current tree; get() throws when
     * no list item exists, so callers must be on a screen that lists meetings.
     */
    private String meetingTitle() {
        return screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).findFirst().get().text;
    }

    /** A long press on the first meeting of the Home list. */
    private String longPressMeeting() {
        // The title is read once, before the action, so the long press targets a fixed label.
        String title = meetingTitle();
        return step(() -> screen().longClick(title), 0.5);
    }

    /**
     * Returns the dump after clicking the first listed meeting, which tests use to check the
     * meeting screen.
     */
    private String openMeeting() {
        String title = meetingTitle();
        return step(() -> screen().click(title), 1);
    }

    /** Clicks the button (not the tab) that shows the label. */
    private void button(String label) {
        // Labels such as "Report" and "Save" can appear on both a tab and a button; filtering on
        // kind "Button" and exact text picks the button, whose onClick is invoked directly. get()
        // throws if no such button is shown.
        screen().allNodes().stream().filter(n -> "Button".equals(n.kind) && label.equals(n.text)).findFirst().get().onClick.invoke();
    }

    @Test
    public void aMeetingOfTheHistoryIsRenamedAndDeleted() throws IOException {
        recordAMeeting();
        longPressMeeting();
        step(() -> screen().click("Change"), 0.5);
        // The rename field is located by the meeting's present title, read again when the action
        // runs, and its text is replaced with the new name.
        step(() -> screen().type(meetingTitle(), "Weekly sync"), 0.3);
        String renamed = step(() -> screen().click("Save"), 1);
        assertTrue(renamed, renamed.contains("ListItem \"Weekly sync\"") && !renamed.contains("Dialog"));
        longPressMeeting();
        String asked = step(() -> screen().click("Delete"), 0.5);
        assertTrue(asked, asked.contains("Dialog \"Delete\"") && asked.contains("ListItem \"Weekly sync\""));
        // The same label opened the confirmation dialog; this second click hits the dialog's
        // Delete, after which the Home list must show no ListItem at all.
        String deleted = step(() -> screen().click("Delete"), 2);
        assertFalse(deleted, deleted.contains("ListItem"));
    }

    @Test
    public void aTranscriptLineIsCorrectedAndGivenNoSpeaker() throws IOException {
        recordAMeeting();
        openMeeting();
        String dialog = step(() -> screen().click("Edit transcript"), 0.5);
        assertTrue(dialog, dialog.contains("Dialog \"Edit transcript\""));
        step(() -> screen().type("Edit transcript", "ship the order friday"), 0.3);
        String saved = step(() -> screen().click("Save"), 1);
        assertTrue(saved, saved.contains("Text \"ship the order friday\"") && !saved.contains("Dialog"));
        String speakers = step(() -> screen().click("Change speaker"), 0.5);
        // The speaker dialog shows the line's current speaker as a disabled button next to the No
        // speaker choice.
        assertTrue(speakers, speakers.contains("Button \"Speaker 1\" (disabled)") && speakers.contains("Button \"No speaker\""));
        String none = step(() -> screen().click("No speaker"), 1);
        // The dump writes a row's time and speaker as "0:00  Speaker 1" with two spaces, so after
        // No speaker the time must still show but without that suffix.
        assertTrue(none, none.contains("Text \"0:00\"") && !none.contains("0:00  Speaker 1") && !none.contains("Dialog"));
    }

    @Test
    public void aTemplateWritesNotesFromTheRoughNotes() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Notes"), 0.5);
        step(() -> screen().type("Write your notes…", "ship the order friday"), 0.3);
        String sheet = step(() -> screen().click("Choose a template"), 0.5);
        assertTrue(sheet, sheet.contains("ListItem \"Stand-up\"") && sheet.contains("ListItem \"Interview\""));
        // Operations received so far are counted so the predicate below searches only later ones,
        // requiring both a closed sheet and a fresh "llm" call for the template.
        int asked = server.receivedOps().size();
        until(() -> screen().click("Stand-up"), s -> !s.contains("Sheet")
                && server.receivedOps().subList(asked, server.receivedOps().size()).contains("llm"));
    }

    @Test
    public void aStructuredReportIsWrittenFromTheTranscript() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Report"), 0.5);
        // Clicking the tab only opens it; the Report button starts generation, and until repeats
        // until a "Summary" heading is shown.
        until(() -> button("Report"), s -> s.contains("Text \"Summary\""));
        step(() -> button("Copy"), 0.5);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE);
        // String.valueOf turns a missing clip into the text "null", so the assertion fails with a
        // readable message instead of a NullPointerException.
        String copied = String.valueOf(clipboard.getPrimaryClip() == null ? null : clipboard.getPrimaryClip().getItemAt(0).getText());
        // "mememe" is the transcript text the recording produced, so the copied report must carry
        // the transcript's words.
        assertTrue(copied, copied.contains("mememe"));
    }

    @Test
    public void theReportIsSavedAsMarkdownThroughTheSaveDialog() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Report"), 0.5);
        until(() -> button("Report"), s -> s.contains("Text \"Summary\""));
        step(() -> button("Save"), 1);
        // The save button must launch a create-document intent for a Markdown file whose suggested
        // name ends in ".md" and mentions "report".
        Intent save = started(Intent.ACTION_CREATE_DOCUMENT);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        assertEquals("text/markdown", save.getType());
        String name = save.getStringExtra(Intent.EXTRA_TITLE);
        assertTrue(name, name.endsWith(".md") && name.contains("report"));
    }

    @Test
    public void aTermAndItsPronunciationAreAddedToTheMeeting() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Terms"), 0.5);
        String sheet = step(() -> screen().click("Add term for this meeting"), 0.5);
        // A new term sheet starts with Save disabled, because the term is still empty.
        assertTrue(sheet, sheet.contains("Sheet") && sheet.contains("Button \"Save\" (disabled)"));
        step(() -> screen().type("Edit term", "Tallinn"), 0.3);
        step(() -> screen().type("Pronunciations (one per line)", "tal-in"), 0.3);
        step(() -> screen().dismiss("Edit term"), 0.3);
        String saved = step(() -> button("Save"), 1);
        // Once saved, the meeting's terms list shows the term followed by its pronunciation after
        // an arrow.
        assertTrue(saved, saved.contains("Tallinn → tal-in"));
    }

    @Test
    public void theNotesAreSharedThroughTheShareSheet() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Notes"), 0.5);
        step(() -> screen().type("Write your notes…", "ship the order friday"), 0.3);
        step(() -> screen().click("Share"), 1);
        Intent chooser = started(Intent.ACTION_CHOOSER);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the typed notes must
        // be in that intent's EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(String.valueOf(text), Intent.ACTION_SEND.equals(send.getAction()) && text.contains("ship the order friday"));
    }

    @Test
    public void aFinishedMeetingIsTitledByTheServer() throws IOException {
        recordAMeeting();
        // The empty action makes until only wait and re-check. The title must be one capitalised
        // word followed by lowercase words: "Weekly sync" matches, "Weekly Sync" and "weekly sync"
        // do not.
        until(() -> { }, s -> server.receivedOps().contains("llm") && meetingTitle().matches("\\p{Lu}\\p{Ll}+( \\p{Ll}+)*"));
    }

    @Test
    public void theWrittenNotesAndTheReportAreShownInTheirTabs() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Notes"), 0.5);
        step(() -> screen().type("Write your notes…", "ship the order friday"), 0.3);
        step(() -> screen().click("Choose a template"), 0.5);
        // After the template runs, the Notes tab shows a Notepad button and the written notes
        // under a "### Your notes" heading.
        until(() -> screen().click("Stand-up"), s -> s.contains("Button \"Notepad\"") && s.contains("### Your notes"));
        step(() -> screen().click("Report"), 0.5);
        until(() -> button("Report"), s -> s.contains("Text \"Summary\"") && s.contains("mememe"));
    }

    @Test
    public void aQuestionAboutTheMeetingIsAnsweredAndAskedAgain() throws IOException {
        recordAMeeting();
        openMeeting();
        // Send stays disabled until a question is typed, which is the sign that the chat tab has
        // opened.
        until(() -> screen().click("Chat"), s -> s.contains("Button \"Send\" (disabled)"));
        step(() -> screen().type("Ask about this meeting", "what was said"), 0.3);
        // Questions are shown with a "›" prefix and answers with "‹"; Try again appears once an
        // answer has arrived.
        until(() -> button("Send"), s -> s.contains("Text \"› what was said\"") && s.contains("Text \"‹ ") && s.contains("Button \"Try again\""));
        int asked = server.receivedOps().size();
        // Try again must send a new "llm" request, found only among operations received after the
        // count, and show an answer again.
        until(() -> button("Try again"), s -> server.receivedOps().subList(asked, server.receivedOps().size()).contains("llm")
                && s.contains("Text \"‹ ") && s.contains("Button \"Try again\""));
    }

    @Test
    public void aWordIsReplacedInTheTranscriptAndTheReplacementUndone() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Find and replace"), 0.5);
        step(() -> screen().type("Find and replace", "meme"), 0.3);
        String planned = step(() -> screen().type("Change", "tutu"), 0.5);
        assertTrue(planned, planned.contains("Dialog \"Find and replace\""));
        // Both the toolbar entry and the dialog's confirm button have a child showing "Find and
        // replace"; reduce keeps the last enabled one in tree order, the one the test treats as
        // the confirm.
        LayoutNode replace = screen().allNodes().stream().filter(n -> "Button".equals(n.kind) && n.enabled
                && n.children.stream().anyMatch(c -> "Find and replace".equals(c.text)))
                .reduce((first, second) -> second).get();
        String replaced = step(() -> replace.onClick.invoke(), 1);
        // Replacing "meme" in "mememe" from the left matches characters 0 to 3 and leaves "me",
        // too short for a second match, giving "tutume".
        assertTrue(replaced, replaced.contains("Text \"tutume\"") && !replaced.contains("Dialog"));
        String undone = step(() -> screen().click("Undo"), 1);
        assertTrue(undone, undone.contains("Text \"mememe\"") && !undone.contains("tutu"));
    }

    @Test
    public void aTranscriptLineIsCopiedFromItsSheet() throws IOException {
        recordAMeeting();
        openMeeting();
        // The first transcript row is clicked through its own onClick, which opens that line's
        // sheet.
        LayoutNode row = screen().allNodes().stream().filter(n -> "TranscriptRow".equals(n.kind)).findFirst().get();
        String sheet = step(() -> row.onClick.invoke(), 0.5);
        // In this sheet Copy translation is disabled while the plain Copy is used.
        assertTrue(sheet, sheet.contains("Sheet") && sheet.contains("Button \"Copy translation\" (disabled)"));
        String copied = step(() -> button("Copy"), 0.5);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("mememe", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // Copying closes the sheet as well as filling the clipboard with the line's text.
        assertFalse(copied, copied.contains("Sheet"));
    }

    @Test
    public void theStartBarsResumeRecordsOnIntoTheLastMeetingAfterItsLines() throws IOException {
        String home = recordAMeeting();
        assertTrue(home, home.contains("Button \"Resume\""));
        step(() -> screen().click("Resume"), 0.5);
        answerPermissions(activity, true);
        feed(tone());
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // exact number of "M:SS" times shown; at least two means the resumed recording added a
        // line.
        until(() -> { }, s -> s.split("Text \"\\d{1,2}:\\d\\d", -1).length - 1 >= 2);
        home = stopAndClose();
        // Resume records into the existing meeting, so Home still lists exactly one meeting.
        assertEquals(home, 1, screen().allNodes().stream().filter(n -> "ListItem".equals(n.kind)).count());
        String opened = openMeeting();
        // The stored line stays at the start; the new one is timed after the first recording, not from 0:00 again.
        assertTrue(opened, opened.split("TranscriptRow", -1).length - 1 == 2
                && opened.split("Text \"0:00  ", -1).length - 1 == 1);
    }

    @Test
    public void aReplacementIsNotUndoneOnceTheLineWasEditedAgain() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Find and replace"), 0.5);
        step(() -> screen().type("Find and replace", "meme"), 0.3);
        step(() -> screen().type("Change", "tutu"), 0.5);
        LayoutNode replace = screen().allNodes().stream().filter(n -> "Button".equals(n.kind) && n.enabled
                && n.children.stream().anyMatch(c -> "Find and replace".equals(c.text)))
                .reduce((first, second) -> second).get();
        String replaced = step(() -> replace.onClick.invoke(), 1);
        // The replacement result is reported as a count of matches; here one, as worked out in the
        // test above.
        assertTrue(replaced, replaced.contains("Text \"tutume\"") && replaced.contains("Replaced 1 matches"));
        step(() -> screen().click("Edit transcript"), 0.5);
        step(() -> screen().type("Edit transcript", "ship it"), 0.3);
        step(() -> screen().click("Save"), 1);
        String refused = step(() -> screen().click("Undo"), 1);
        // Editing the replaced line afterwards makes Undo refuse with a message and keep the
        // edited text.
        assertTrue(refused, refused.contains("Undo is no longer available.") && refused.contains("Text \"ship it\""));
    }

    @Test
    public void aFourthReportLanguageIsRefused() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Report"), 0.5);
        until(() -> button("Report"), s -> s.contains("Text \"Summary\""));
        // The first report plus German and French make three languages; each pass picks a
        // language, regenerates, and waits for fresh "llm" and "job_get" operations.
        for (String language : new String[]{"German", "French"}) {
            step(() -> screen().click(language), 1);
            int asked = server.receivedOps().size();
            step(() -> button("Report"), 1);
            until(() -> server.receivedOps().subList(asked, server.receivedOps().size()).containsAll(java.util.List.of("llm", "job_get")),
                    server.receivedOps());
            // An empty step only lets time pass before the next language is chosen.
            step(() -> { }, 1);
        }
        String limit = step(() -> screen().click("Spanish"), 1);
        // Picking Spanish as a fourth language shows it as the report language but disables the
        // Report button.
        assertTrue(limit, limit.contains("Report language: Español") && limit.contains("Button \"Report\" (disabled)"));
        // Export sales must show the too-many-languages message twice, counted with the same split
        // method as elsewhere.
        until(() -> screen().click("Export sales"), s -> s.split("This report has too many languages.", -1).length - 1 == 2);
    }

    @Test
    public void aSummaryWithNoHoursLeftTellsSo() throws IOException {
        recordAMeeting();
        // The account's hours are set to zero after recording, so only the later summary request
        // meets the limit.
        server.setHours("ann@example.org", 0);
        openMeeting();
        step(() -> screen().click("Summary"), 0.5);
        until(() -> button("Generate summary"), s -> s.contains("You have no recording hours left.") && s.contains("Button \"Try again\""));
    }

    @Test
    public void audioOnlyInTheArchiveIsFetchedAndPlayed() throws IOException {
        recordAMeeting();
        step(() -> screen().click("Settings"), 0.5);
        java.util.List<LayoutNode> nodes = screen().allNodes();
        // Settings are searched by the backup description's position, so the first Switch after it
        // in tree order is that option's switch.
        int backup = nodes.indexOf(screen().find("Keep a copy of your meetings in your account to restore them later."));
        step(() -> nodes.stream().skip(backup).filter(n -> "Switch".equals(n.kind)).findFirst().get().onClick.invoke(), 6);
        step(() -> screen().click("Back"), 0.5);
        step(() -> screen().click("Settings"), 0.5);
        // The first run uploads the clip; the next one finds it in the archive's manifest and marks it archived.
        step(() -> screen().click("Run"), 4);
        step(() -> screen().click("Run"), 4);
        step(() -> screen().click("Back"), 0.5);
        // Local audio files are deleted so the meeting can only get its audio back from the
        // archive.
        for (java.io.File clip : new java.io.File(activity.getFilesDir(), "audio").listFiles()) {
            clip.delete();
        }
        String archived = openMeeting();
        // An opened meeting's dump starts with the Scaffold root, so this only confirms the
        // meeting screen opened without its local audio.
        assertTrue(archived, archived.startsWith("Scaffold"));
        java.util.List<android.media.MediaPlayer> players = new java.util.ArrayList<>();
        // Every media source is reported to Robolectric as lasting 5000 ms with no preparation
        // delay, and each created player is collected for the check below.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Download audio is retried until Play leads the dump and a "presign_get" operation has
        // reached the server.
        until(() -> screen().click("Download audio"), s -> s.startsWith("Button \"Play\"") && server.receivedOps().contains("presign_get"));
        String playing = step(() -> screen().click("Play"), 1);
        // Exactly one player must have been created, and it must be playing while the dump leads
        // with Pause.
        assertTrue(playing, playing.startsWith("Button \"Pause\"") && players.size() == 1 && players.get(0).isPlaying());
    }

    /** The button of the report section editor's sheet that shows the label (its Save, say). */
    private LayoutNode sheetButton(String label) {
        // Matches a button by a child's text, not its own, and only inside a sheet, so the
        // report's own buttons with the same label are skipped.
        return screen().allNodes().stream().filter(n -> "Button".equals(n.kind) && inSheet(n)
                && n.children.stream().anyMatch(c -> label.equals(c.text))).findFirst().get();
    }

    private static boolean inSheet(LayoutNode node) {
        // Walks up the parent chain; reaching null above the root without meeting a "Sheet" node
        // gives false.
        return node != null && ("Sheet".equals(node.kind) || inSheet(node.parent));
    }

    @Test
    public void aReportSectionIsEditedAndAnEmptyOneIsNotSaved() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Report"), 0.5);
        until(() -> button("Report"), s -> s.contains("Text \"Context and attendees\""));
        step(() -> button("Edit section"), 0.5);
        // The label appears more than once here, so the extra argument 2 selects another
        // occurrence than the plain click.
        String editing = step(() -> screen().click("Edit section", 2), 0.5);
        assertTrue(editing, editing.contains("TextField = \"Context and attendees\""));
        // The title field is found by its current text and emptied; the following step empties the
        // second TextField in tree order, the section body.
        step(() -> screen().type("Context and attendees", ""), 0.3);
        step(() -> screen().allNodes().stream().filter(n -> "TextField".equals(n.kind)).skip(1).findFirst().get().onValueChange.invoke(""),
                0.3);
        // With both fields empty, the sheet's Save must be disabled so an empty section cannot be
        // stored.
        assertFalse(screen().dumpTree(), sheetButton("Save").enabled);
        // The emptied title field is now found by its empty text.
        step(() -> screen().type("", "Who came"), 0.3);
        step(() -> screen().allNodes().stream().filter(n -> "TextField".equals(n.kind)).skip(1).findFirst().get().onValueChange.invoke(
                "Ann and Bob met."), 0.3);
        // Saving must show the new heading and an "edited" mark on the section.
        String saved = until(() -> screen().click("Save", 2), s -> s.contains("Text \"Who came\"") && s.contains("Text \"edited\""));
        step(() -> button("Edit section"), 0.5);
        String report = screen().dumpTree();
        // The dump taken after the following button press must keep the new heading and body and
        // no trace of the old heading.
        assertTrue(saved, report.contains("Text \"Who came\"") && report.contains("Text \"Ann and Bob met.\"")
                && !report.contains("Context and attendees"));
    }

    @Test
    public void theWholeMeetingIsSharedAsMarkdown() throws IOException {
        recordAMeeting();
        String title = meetingTitle();
        openMeeting();
        step(() -> screen().click("Notes"), 0.5);
        step(() -> screen().type("Write your notes…", "ship the order friday"), 0.3);
        step(() -> screen().click("Transcript"), 0.5);
        String sheet = step(() -> screen().click("Share"), 0.5);
        assertTrue(sheet, sheet.contains("ListItem \"Whole meeting\""));
        step(() -> screen().click("Whole meeting"), 1);
        Intent send = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared Markdown starts with the title line, then holds "## My rough notes" with the
        // typed notes and "## Transcript" starting with "Speaker 1".
        assertTrue(String.valueOf(text), text.startsWith(title + "\n")
                && text.contains("\n## My rough notes\n\nship the order friday\n") && text.contains("\n## Transcript\n\nSpeaker 1"));
    }

    @Test
    public void theReportSavedThroughTheSaveDialogTellsNoFailure() throws IOException {
        recordAMeeting();
        openMeeting();
        step(() -> screen().click("Report"), 0.5);
        until(() -> button("Report"), s -> s.contains("Text \"Summary\""));
        step(() -> button("Save"), 1);
        // The file starts empty, so a non-zero length proves the app wrote into the document it
        // was handed.
        java.io.File saved = folder.newFile("report.md");
        step(() -> system.answerDocument(Intent.ACTION_CREATE_DOCUMENT, saved), 0.5);
        until(() -> saved.length() > 0, "nothing written");
        String after = step(() -> { }, 1);
        // The written file must hold the Summary heading, and no Snackbar may report a failure.
        assertTrue(after, new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8").contains("## Summary")
                && !after.contains("Snackbar"));
    }

    @Test
    public void aTermForTheNextMeetingIsAddedToTheAccountTermsOnce() {
        // No recording happens here; the test works from the start screen after signing in.
        signIn("secret12");
        step(() -> screen().click("Add term for this meeting"), 0.5);
        // The start options sheet's own button opens the meeting terms dialog; its Add term the editor.
        step(() -> screen().click("Add term for this meeting", 2), 0.5);
        step(() -> screen().click("Add term for this meeting"), 0.5);
        step(() -> screen().type("Spelling", "Tallinn"), 0.3);
        String listed = step(() -> screen().click("Save"), 0.5);
        assertTrue(listed, listed.contains("ListItem \"Tallinn\"") && listed.contains("Button \"Add to account terms\""));
        // Once in the account's terms, the term is not offered again, also when the dialog opens anew.
        until(() -> screen().click("Add to account terms"), s -> !s.contains("Add to account terms"));
        step(() -> screen().click("Close"), 0.5);
        step(() -> screen().click("Add term for this meeting"), 0.5);
        String again = step(() -> screen().click("Add term for this meeting", 2), 0.5);
        assertTrue(again, again.contains("ListItem \"Tallinn\"") && !again.contains("Add to account terms"));
        step(() -> screen().click("Close"), 0.5);
        step(() -> screen().click("Settings"), 0.5);
        // The account's Industry terms screen must list the term added from the meeting dialog.
        String glossary = until(() -> screen().click("Industry terms"), s -> s.contains("TopAppBar \"Industry terms\""));
        assertTrue(glossary, glossary.contains("ListItem \"Tallinn\""));
    }

    /** The seconds of the first "M:SS" that follows the prefix in the screen. */
    private static int seconds(String screen, String prefix) {
        // The prefix is quoted so characters such as "/" and quotes match literally; for prefix
        // "0:00 / " and text "0:00 / 1:05" the groups are 1 and 05, giving 65 seconds.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(prefix) + "(\\d+):(\\d\\d)").matcher(screen);
        // A missing time fails the test with the whole dump as its message.
        assertTrue(screen, m.find());
        return Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
    }

    @Test
    public void thePlayersLengthFollowsTheRecordedAudio() throws IOException {
        // The first time shown in the Home dump after recording is taken as the recorded length.
        int recorded = seconds(recordAMeeting(), "Text \"");
        openMeeting();
        // The player may first show "0:00 / 0:00"; waiting past that ensures its length has been
        // read.
        String player = until(() -> { }, s -> s.contains("Button \"Play\"") && !s.contains("Text \"0:00 / 0:00\""));
        int length = seconds(player, "0:00 / ");
        // The player's length must be positive and must not exceed the length shown for the
        // recording.
        assertTrue(player, length > 0 && length <= recorded);
    }

    @Test
    public void aSecondSpeakerIsMergedIntoTheFirst() throws IOException {
        recording("Not now");
        // A tone with different arguments from the default is fed so a second speaker is detected.
        feed(tone(1.5, 1000));
        until(() -> { }, s -> s.contains("Speaker 2"));
        stopAndClose();
        String meeting = openMeeting();
        assertTrue(meeting, meeting.contains("  Speaker 2\""));
        java.util.List<LayoutNode> change = screen().allNodes().stream().filter(n -> "Change speaker".equals(n.text))
                .collect(java.util.stream.Collectors.toList());
        // The last Change speaker node in tree order is clicked, which the test treats as the
        // Speaker 2 line's.
        step(() -> change.get(change.size() - 1).onClick.invoke(), 0.5);
        // After merging, no Speaker 2 may remain and the split must give three pieces, that is two
        // rows now shown as Speaker 1.
        until(() -> screen().click("Merge with \u201cSpeaker 1\u201d"),
                s -> !s.contains("Speaker 2") && !s.contains("Dialog") && s.split("  Speaker 1\"").length == 3);
    }

    @Test
    public void aLineAskedWithARisingVoiceIsMarkedAsAKeyLine() {
        recording("Not now");
        feed(tone());
        // The session's state is read directly to wait until two transcript entries exist before
        // more audio is fed.
        until(() -> { }, s -> app.galdario.GaldaRioApp.instance.session().getStateFlow().getValue().transcripts.size() == 2);
        java.io.ByteArrayOutputStream rising = new java.io.ByteArrayOutputStream();
        rising.writeBytes(tone(0.5));
        rising.writeBytes(tone(0.5, 440));
        // Two half-length tones with different arguments are fed as one block, which must produce
        // a line ending in "?".
        feed(rising.toByteArray());
        until(() -> { }, s -> s.contains("?\""));
        stopAndClose();
        // The key marker (a Box) stands right before a key line's text; the two plain lines have none.
        java.util.regex.Pattern marked = java.util.regex.Pattern.compile("Box\n\\s*Text \"([^\"]*)\"");
        String title = meetingTitle();
        String opened = until(() -> screen().click(title), s -> marked.matcher(s).find());
        java.util.regex.Matcher key = marked.matcher(opened);
        // Exactly one marked line may exist and it must end with "?", while both plain "mememe"
        // lines stay unmarked.
        assertTrue(opened, key.find() && key.group(1).endsWith("?") && !key.find()
                && opened.split("Text \"mememe\"", -1).length - 1 == 2);
    }
}
