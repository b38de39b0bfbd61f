/*
 * Supplies a fixed list of five meeting templates, general, one-on-one, stand-up, client call and
 * interview. Each is a LanguageOption whose third argument is prose telling which sections a
 * summary should have and how to fill them.
 */
package unnamed;

import java.util.List;

/**
 * The instruction strings keep their embedded newlines and leading indentation, which pass
 * unchanged to whatever reads them.
 */
public abstract class MeetingTemplates {
    // Built-in meeting templates: id, label and the section instructions for each.
    public static final List<LanguageOption> templates = ArrayUtils2.listOf(new LanguageOption[]{new LanguageOption("general", "General meeting", "Sections: Summary (short paragraph), Discussion points (bullets),\n            Decisions (bullets, only actual decisions), Action items (bullets,\n            \"owner: task\" where the owner is identifiable), Open questions."), new LanguageOption("one_on_one", "1:1", "Sections: Topics discussed, Feedback exchanged, Agreements and\n            commitments, Follow-ups for next time. Keep it personal and short."), new LanguageOption("standup", "Stand-up", "Per person (use speaker names when available): Done, In progress,\n            Blockers. Then a short Risks section if anything sounded at risk."), new LanguageOption("client", "Client call", "Sections: Attendees and context, Client needs and concerns (verbatim\n            quotes where notable), What we promised, Commercial points (pricing,\n            timeline, scope), Next steps with owners."), new LanguageOption("interview", "Interview", "Sections: Candidate background highlights, Questions asked and answer\n            quality, Technical signals (positive and negative), Culture/communication\n            signals, Overall impression, Recommended next step.")});
}
