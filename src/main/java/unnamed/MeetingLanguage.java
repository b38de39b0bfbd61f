package unnamed;

import kotlin.Pair;

/**
 * The language a new meeting starts in: the requested mode, the target language and, for a
 * two-way meeting, the conversation pair.
 */
public interface MeetingLanguage {
    RecordingMode getMode();

    String getCode();

    Pair getPair();
}
