package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The listeners of a shared session as the share screen sums them up: how many follow it, in how
 * many languages, their average minutes, each one listening or reading, and whether sharing is on.
 */
public final class ShareSummary {
    public final int listenerCount;
    public final int languageCount;
    public final double average;
    public final List<ListenerInfo> listeners;
    public final boolean active;

    public ShareSummary(int listenerCount, int languageCount, double average, List<ListenerInfo> listeners, boolean active) {
        this.listenerCount = listenerCount;
        this.languageCount = languageCount;
        this.average = average;
        this.listeners = listeners;
        this.active = active;
    }

    /**
     * The summary of the roster's guests: the average is of the minutes each heard and read, and a
     * guest who heard at least as long as they read counts as listening.
     */
    public static ShareSummary of(AudienceRoster roster, boolean active) {
        List<ListenerInfo> listeners = new ArrayList<>();
        Set<String> languages = new HashSet<>();
        int minutes = 0;
        for (AudienceRoster.Guest guest : roster == null ? Collections.<AudienceRoster.Guest>emptyList() : roster.entries) {
            String language = guest.language == null ? "" : guest.language;
            listeners.add(new ListenerInfo(guest.userId, guest.name == null ? "" : guest.name, language, guest.heardMinutes >= guest.readMinutes));
            if (!language.isEmpty()) {
                languages.add(language);
            }
            minutes += guest.heardMinutes + guest.readMinutes;
        }
        double average = listeners.isEmpty() ? 0.0 : (double) minutes / listeners.size();
        return new ShareSummary(listeners.size(), languages.size(), average, listeners, active);
    }
}
