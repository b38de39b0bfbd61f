/*
 * Collects the audio clip rows of one meeting that cannot be imported, each paired with an
 * ImportErrorKind. Each row is first checked for its structure, for lying directly under the
 * canonical upload root, for a valid stored path, and for a unique id and stored name. A row that
 * fails any of these checks is INVALID_ROW. Rows that pass and have no stored path are then probed
 * on disk for existence, readability and at least one byte.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class AudioFileValidator {
    public static final AudioFileValidator INSTANCE = new AudioFileValidator();

    /**
     * Checks the clips against {@code uploadRoot} and returns the ones that cannot be used,
     * each paired with the reason.
     */
    public static ArrayList findInvalidRows(final long meetingId, final List audioClips, File uploadRoot, String expectedMeetingSlug) {
        audioClips.getClass();
        HashSet seenIds = new HashSet<>();
        HashSet seenNames = new HashSet<>();
        // The root is canonicalized once for the whole batch; if that throws, rootCanonical is
        // null and each row's parent comparison below is made against null.
        Object canonicalRootResult;
        try {
            canonicalRootResult = uploadRoot.getCanonicalFile();
        } catch (Throwable e) {
            canonicalRootResult = new Failure(e);
        }
        File rootCanonical = (File) (canonicalRootResult instanceof Failure ? null : canonicalRootResult);
        ArrayList invalidRows = new ArrayList<>();
        for (AudioClip clip : (List<AudioClip>) audioClips) {
            String rawPath = clip.path;
            final int clipId = clip.index;
            String trimmed = StringTools.trimmed(rawPath).toString();
            File clipFile = null;
            // A path that is empty after StringTools.trimmed counts as absent, so clipFile stays
            // null and the row becomes INVALID_ROW.
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed != null) {
                clipFile = new File(trimmed);
            }
            String storedPath = clip.remoteKey;
            // A stored path has to be an audio file inside this meeting's audio folder
            boolean storedPathValid = storedPath == null
                    || ArchiveTags.isAudioFile(storedPath)
                    && (expectedMeetingSlug == null
                    || NumberParser.startsWith(storedPath, "meetings/" + expectedMeetingSlug + "/audio/", false));

            // The stored name is the last path segment of a valid stored path, e.g.
            // meetings/m1/audio/a.m4a gives a.m4a. Otherwise it is the local file name, or an
            // empty string when there is no local file, which fails the row.
            String storedName;
            if (storedPath != null && storedPathValid) {
                storedName = new File(storedPath).getName();
            } else {
                String localName = clipFile != null ? clipFile.getName() : null;
                storedName = localName != null ? localName : "";
            }

            File canonicalClip;
            if (clipFile != null) {
                Object canonicalFileResult;
                try {
                    canonicalFileResult = clipFile.getCanonicalFile();
                } catch (Throwable e) {
                    canonicalFileResult = new Failure(e);
                }
                if (canonicalFileResult instanceof Failure) {
                    canonicalFileResult = null;
                }
                canonicalClip = (File) canonicalFileResult;
            } else {
                canonicalClip = null;
            }

            // Both sets are updated for every row before validation, so an id or name first seen
            // on a rejected row still makes a later row a duplicate; empty names are never
            // recorded.
            boolean newId = seenIds.add(clipId);
            boolean duplicateStoredName = storedName.length() > 0 && !seenNames.add(storedName);
            ImportErrorKind problem;

            // The row must belong to meetingId and have a non-negative id and start, a positive
            // duration and an absolute path. Its canonical parent must also match the canonical
            // root under safeEquals, so a clip inside a subfolder of the root fails.
            if (clip.meetingId == meetingId && clipId >= 0 && clip.startMs >= 0L && clip.durationMs > 0L && clipFile != null &&
                    clipFile.isAbsolute() && storedName.length() != 0 && canonicalClip != null &&
                    storedPathValid && ChatMessageComposables.safeEquals(canonicalClip.getParentFile(), rootCanonical) &&
                    newId && !duplicateStoredName
            ) {
                if (storedPath != null) {
                    problem = null;
                } else if (!canonicalClip.exists()) {
                    problem = ImportErrorKind.MISSING_FILE;
                } else if (!canonicalClip.isFile() || !canonicalClip.canRead() || canonicalClip.length() <= 0L) {
                    problem = ImportErrorKind.UNREADABLE_FILE;
                } else {
                    // The file has to yield at least one byte
                    try (FileInputStream stream = new FileInputStream(canonicalClip)) {
                        problem = stream.read() < 0 ? ImportErrorKind.UNREADABLE_FILE : null;
                    } catch (FileNotFoundException e) {
                        // FileNotFoundException is thrown both for absent and for inaccessible
                        // files, so exists() decides between MISSING_FILE and UNREADABLE_FILE.
                        problem = canonicalClip.exists() ? ImportErrorKind.UNREADABLE_FILE : ImportErrorKind.MISSING_FILE;
                    } catch (IOException | SecurityException e) {
                        problem = ImportErrorKind.UNREADABLE_FILE;
                    }
                }
            } else {
                problem = ImportErrorKind.INVALID_ROW;
            }

            AudioUploadItem item;
            if (problem != null) {
                item = new AudioUploadItem(clip, problem);
            } else {
                item = null;
            }
            if (item != null) {
                invalidRows.add(item);
            }
        }
        return invalidRows;
    }

}
