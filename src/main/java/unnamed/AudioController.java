package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The meeting audio player's clips: the meeting's audio clips in start order, the end of the last
 * one (ms from the meeting's start, 0 without clips), and whether playback is prepared for them
 * (a new clip list unprepares it).
 */
public final class AudioController {
    public boolean ready;
    public List clips = Collections.emptyList();
    public long endMs;
}
