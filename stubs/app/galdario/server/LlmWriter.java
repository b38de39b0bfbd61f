// Stand-in backend (the app's *.example services, served on this machine): the LLM job answers, computed plainly from the request's own text in the formats the app parses (summary sections, a title from the first words, KEY/NAMES blocks, report JSON, numbered translations marked with the target language, notes, chat answers quoting the transcript).
package app.galdario.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

final class LlmWriter {
    /** Report sections the app renders as tables (three columns each); all others are {body}. */
    static final Set<String> TABLE_SECTIONS = new LinkedHashSet<>(List.of(
            "commercial_points", "sales_next_steps", "training_objectives_topics", "training_follow_up",
            "requirements_acceptance", "responsibilities", "schedule_risks", "shipment_impact", "resolution_escalation"));

    private static final Pattern LABELLED = Pattern.compile("^\\s*([^:\\[\\]\\n]{1,60}?)(?:\\s*\\[[^\\]]*\\])?:\\s+(.*)$");
    private static final Pattern NUMBERED = Pattern.compile("^\\s*(\\d{1,3})[.)]\\s*(?:\\[Speaker ([^\\]]*)\\]\\s*)?(.*)$");
    private static final Pattern DECISION = Pattern.compile("\\b(decid\\w*|agreed?|approv\\w*|settled|go with|final answer|conclude\\w*)\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern COMMITMENT = Pattern.compile("\\b(will|i'll|we'll|you'll|going to|promise|take care of|follow up|send|prepare)\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern DEADLINE = Pattern.compile("\\b(by|until|before|due)\\s+(monday|tuesday|wednesday|thursday|friday|saturday|sunday|tomorrow|tonight|next week|next month|end of \\w+|the \\d+\\w*|\\d{1,2}[./]\\d{1,2}|\\w+ \\d{1,2})\\b|\\b(tomorrow|deadline|next week)\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}][\\p{L}\\p{N}'-]*");
    private static final Pattern SELF_NAME = Pattern.compile("\\b(?:I'm|I am|my name is|this is)\\s+(\\p{Lu}\\p{L}+)");
    private static final Pattern VOCATIVE = Pattern.compile("^\\s*(?:(?i:hi|hello|hey|thanks|thank you|ok|okay|so|and|yes|no),?\\s+)?(\\p{Lu}\\p{L}+)\\s*,");
    private static final Pattern THIRD = Pattern.compile("\\b(?:ask|tell|with|from|told|asked|call|email)\\s+(\\p{Lu}\\p{L}+)\\b");
    private static final Set<String> STOP = new LinkedHashSet<>(List.of(
            "the", "a", "an", "and", "or", "but", "so", "to", "of", "in", "on", "at", "for", "is", "are", "was", "were",
            "be", "it", "this", "that", "we", "i", "you", "he", "she", "they", "them", "our", "your", "my", "me", "us",
            "do", "did", "does", "have", "has", "had", "not", "no", "yes", "ok", "okay", "what", "when", "who", "how",
            "why", "which", "with", "about", "from", "as", "by", "if", "then", "there", "here", "can", "will", "would",
            "could", "should", "just", "also", "all", "any", "some", "more", "very", "well", "like", "get", "got"));
    private static final Set<String> NOT_NAMES = new LinkedHashSet<>(List.of(
            "I", "We", "You", "He", "She", "They", "It", "The", "This", "That", "Yes", "No", "Ok", "Okay", "So", "And",
            "But", "Hi", "Hello", "Hey", "Thanks", "Well", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
            "Saturday", "Sunday", "Speaker"));

    /** One utterance of a transcript: speaker label (or null), its text and its translation (or null). */
    static final class Line {
        final String speaker;
        final String text;
        String translation;

        Line(String speaker, String text) {
            this.speaker = speaker;
            this.text = text;
        }
    }

    private LlmWriter() {
    }

    /** The answer for a job, or null when the request has nothing to answer from. */
    static String answer(JSONObject req) {
        String purpose = req.optString("purpose", "");
        switch (purpose) {
            case "summary":
                return summary(parseTranscript(req.optString("transcript")));
            case "title":
                return title(parseTranscript(req.optString("transcript")));
            case "keylines":
                return keylines(req.optString("user"));
            case "report":
                return report(req);
            case "translate":
                return translate(Json.strings(req.opt("lines")), req.optString("target"));
            case "enhance":
                return enhance(req);
            case "chat":
                return chat(req.optString("transcript"), req.optString("notes"), lastUserTurn(req.opt("history")));
            default:
                return plainChat(req);
        }
    }

    // ---- transcript ----------------------------------------------------------------------

    /** Reads "Speaker 1 [English]: text" lines, with "  -> translation" lines under them. */
    static List<Line> parseTranscript(String transcript) {
        List<Line> out = new ArrayList<>();
        if (transcript == null) {
            return out;
        }
        for (String raw : transcript.split("\n")) {
            String trimmed = raw.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            if (trimmed.startsWith("->")) {
                if (!out.isEmpty()) {
                    out.get(out.size() - 1).translation = trimmed.substring(2).trim();
                }
                continue;
            }
            Matcher m = LABELLED.matcher(trimmed);
            if (m.matches() && !m.group(2).trim().isEmpty()) {
                out.add(new Line(m.group(1).trim(), m.group(2).trim()));
            } else {
                out.add(new Line(null, trimmed.replaceFirst("^\\[[^\\]]*\\]\\s*", "")));
            }
        }
        return out;
    }

    static List<String> speakers(List<Line> lines) {
        Set<String> names = new LinkedHashSet<>();
        for (Line line : lines) {
            if (line.speaker != null) {
                names.add(line.speaker);
            }
        }
        return new ArrayList<>(names);
    }

    static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = WORD.matcher(text == null ? "" : text);
        while (m.find()) {
            out.add(m.group());
        }
        return out;
    }

    private static String who(Line line) {
        return line.speaker != null ? line.speaker : "Someone";
    }

    private static String sentence(String text) {
        String t = text.trim();
        if (t.isEmpty()) {
            return t;
        }
        t = Character.toUpperCase(t.charAt(0)) + t.substring(1);
        char last = t.charAt(t.length() - 1);
        return last == '.' || last == '?' || last == '!' ? t : t + ".";
    }

    static boolean isDecision(String text) {
        return DECISION.matcher(text).find();
    }

    static boolean isCommitment(String text) {
        return COMMITMENT.matcher(text).find() && !text.trim().endsWith("?");
    }

    static boolean isQuestion(String text) {
        return text.trim().endsWith("?");
    }

    static String deadline(String text) {
        Matcher m = DEADLINE.matcher(text);
        return m.find() ? m.group().trim() : "";
    }

    // ---- purposes ------------------------------------------------------------------------

    static String summary(List<Line> lines) {
        if (lines.isEmpty()) {
            return "## Overview\nNothing was said in the transcript.";
        }
        StringBuilder sb = new StringBuilder("## Overview\n");
        List<String> speakers = speakers(lines);
        StringBuilder overview = new StringBuilder();
        overview.append("The meeting opened with: ").append(quote(lines.get(0).text)).append(' ');
        if (!speakers.isEmpty()) {
            overview.append("Taking part: ").append(String.join(", ", speakers)).append(". ");
        }
        overview.append("It ended with: ").append(quote(lines.get(lines.size() - 1).text));
        sb.append(overview.toString().trim()).append('\n');

        List<String> keyPoints = new ArrayList<>();
        List<String> decisions = new ArrayList<>();
        List<String> actions = new ArrayList<>();
        List<String> questions = new ArrayList<>();
        for (Line line : lines) {
            if (isQuestion(line.text)) {
                questions.add("- " + who(line) + ": " + sentence(line.text));
            } else if (isDecision(line.text)) {
                decisions.add("- " + sentence(line.text));
            } else if (isCommitment(line.text)) {
                String due = deadline(line.text);
                actions.add("- " + who(line) + ": " + sentence(line.text) + (due.isEmpty() ? "" : " (" + due + ")"));
            } else if (words(line.text).size() >= 3 && keyPoints.size() < 8) {
                keyPoints.add("- " + who(line) + ": " + sentence(line.text));
            }
        }
        section(sb, "Key points", keyPoints);
        section(sb, "Decisions", decisions);
        section(sb, "Action items", actions);
        section(sb, "Open questions", questions);
        return sb.toString().trim();
    }

    private static void section(StringBuilder sb, String heading, List<String> bullets) {
        section(sb, "## ", heading, bullets);
    }

    private static void section(StringBuilder sb, String level, String heading, List<String> bullets) {
        if (!bullets.isEmpty()) {
            sb.append('\n').append(level).append(heading).append('\n');
            for (String bullet : bullets) {
                sb.append(bullet).append('\n');
            }
        }
    }

    private static String quote(String text) {
        return "\"" + text.trim() + "\"";
    }

    /** Three to seven of the transcript's first words. */
    static String title(List<Line> lines) {
        List<String> picked = new ArrayList<>();
        for (Line line : lines) {
            for (String word : words(line.text)) {
                if (picked.size() < 7) {
                    picked.add(word);
                }
            }
            if (picked.size() >= 3) {
                break;
            }
        }
        if (picked.isEmpty()) {
            return "Untitled meeting notes";
        }
        while (picked.size() < 3) {
            picked.add(picked.size() == 1 ? "meeting" : "notes");
        }
        if (picked.size() > 7) {
            picked = picked.subList(0, 7);
        }
        String title = String.join(" ", picked);
        return Character.toUpperCase(title.charAt(0)) + title.substring(1);
    }

    /** KEY: the numbers of decision, commitment, deadline and question lines; NAMES: names said in them. */
    static String keylines(String listing) {
        List<Integer> key = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (listing != null) {
            for (String raw : listing.split("\n")) {
                Matcher m = NUMBERED.matcher(raw);
                if (!m.matches()) {
                    continue;
                }
                int n = Integer.parseInt(m.group(1));
                String text = m.group(3).trim();
                boolean onlyNumber = text.replaceAll("[\\p{N}\\s:.,apmAPM-]", "").isEmpty();
                if (!onlyNumber && (isDecision(text) || isCommitment(text) || isQuestion(text) || !deadline(text).isEmpty())) {
                    key.add(n);
                }
                Matcher self = SELF_NAME.matcher(text);
                while (self.find()) {
                    addName(names, n, self.group(1), "self");
                }
                Matcher vocative = VOCATIVE.matcher(text);
                if (vocative.find()) {
                    addName(names, n, vocative.group(1), "vocative");
                }
                Matcher third = THIRD.matcher(text);
                while (third.find()) {
                    addName(names, n, third.group(1), "third");
                }
            }
        }
        StringBuilder sb = new StringBuilder("KEY: ");
        if (key.isEmpty()) {
            sb.append("none");
        } else {
            for (int i = 0; i < key.size(); i++) {
                sb.append(i == 0 ? "" : ",").append(key.get(i));
            }
        }
        sb.append("\nNAMES:");
        if (names.isEmpty()) {
            sb.append(" none");
        } else {
            for (String name : names) {
                sb.append('\n').append(name);
            }
        }
        return sb.toString();
    }

    private static void addName(List<String> names, int n, String name, String kind) {
        if (NOT_NAMES.contains(name)) {
            return;
        }
        String row = n + " | " + name + " | " + kind;
        for (String existing : names) {
            if (existing.startsWith(n + " | " + name + " |")) {
                return;
            }
        }
        names.add(row);
    }

    /** One JSON object with exactly the requested section keys: {"body"} for text and checklists, {"rows"} for tables. */
    static String report(JSONObject req) {
        List<Line> lines = new ArrayList<>();
        JSONArray segments = req.optJSONArray("segments");
        if (segments != null) {
            for (int i = 0; i < segments.length(); i++) {
                JSONArray pair = segments.optJSONArray(i);
                if (pair != null) {
                    String text = pair.isNull(1) ? "" : pair.optString(1, "").trim();
                    if (!text.isEmpty()) {
                        lines.add(new Line(pair.isNull(0) ? null : pair.optString(0, null), text));
                    }
                }
            }
        }
        List<String> keys = Json.strings(req.opt("sections"));
        if (keys.isEmpty()) {
            keys = Json.strings(req.opt("sectionPlan"));
        }
        JSONObject out = new JSONObject();
        for (String key : keys) {
            if (TABLE_SECTIONS.contains(key)) {
                Json.put(out, key, Json.obj("rows", tableRows(key, lines)));
            } else {
                Json.put(out, key, Json.obj("body", sectionBody(key, lines)));
            }
        }
        return out.toString();
    }

    private static String marked(Line line) {
        return line.text + " [machine transcript]";
    }

    private static String sectionBody(String key, List<Line> lines) {
        StringBuilder sb = new StringBuilder();
        switch (key) {
            case "context_attendees": {
                List<String> speakers = speakers(lines);
                if (!speakers.isEmpty()) {
                    sb.append("Attendees: ").append(String.join(", ", speakers)).append('.');
                }
                if (!lines.isEmpty()) {
                    sb.append(sb.length() > 0 ? " " : "").append("Opening: ").append(marked(lines.get(0)));
                }
                return sb.toString();
            }
            case "human_check":
                return "";
            default:
                break;
        }
        List<Line> picked = new ArrayList<>();
        for (Line line : lines) {
            boolean take;
            switch (key) {
                case "decisions":
                    take = isDecision(line.text);
                    break;
                case "commitments":
                    take = isCommitment(line.text);
                    break;
                case "actions_open_questions":
                case "questions_gaps":
                    take = isQuestion(line.text) || (key.startsWith("actions") && isCommitment(line.text));
                    break;
                case "customer_requirements":
                    take = line.text.toLowerCase(Locale.ROOT).matches(".*\\b(need|needs|require\\w*|must|want\\w*)\\b.*");
                    break;
                case "cause_evidence":
                    take = line.text.toLowerCase(Locale.ROOT).matches(".*\\b(because|due to|caused|since|reason)\\b.*");
                    break;
                default:
                    take = picked.size() < 3;
                    break;
            }
            if (take) {
                picked.add(line);
            }
        }
        boolean checklist = !key.endsWith("_context") && !key.equals("summary") && !key.equals("handover_scope")
                && !key.equals("exception_summary");
        for (Line line : picked) {
            if (checklist) {
                sb.append("- [ ] ").append(who(line)).append(": ").append(marked(line)).append('\n');
            } else {
                sb.append(sb.length() > 0 ? " " : "").append(who(line)).append(": ").append(marked(line));
            }
        }
        return sb.toString().trim();
    }

    private static JSONArray tableRows(String key, List<Line> lines) {
        JSONArray rows = new JSONArray();
        boolean ownerTable = key.equals("sales_next_steps") || key.equals("training_follow_up")
                || key.equals("responsibilities") || key.equals("resolution_escalation");
        for (Line line : lines) {
            if (rows.length() >= 100) {
                break;
            }
            String due = deadline(line.text);
            if (ownerTable) {
                if (isCommitment(line.text)) {
                    String third = key.equals("responsibilities") ? "open" : due;
                    rows.put(new JSONArray(List.of(who(line), marked(line), third)));
                }
            } else if (key.equals("schedule_risks")) {
                if (!due.isEmpty()) {
                    rows.put(new JSONArray(List.of(marked(line), due, "")));
                }
            } else if (!isQuestion(line.text) && words(line.text).size() >= 3) {
                List<String> w = words(line.text);
                String item = String.join(" ", w.subList(0, Math.min(3, w.size())));
                String status = isDecision(line.text) ? "agreed" : "open";
                rows.put(new JSONArray(List.of(item, marked(line), status)));
            }
        }
        return rows;
    }

    /** "N. [target] line" for each line. */
    static String translate(List<String> lines, String target) {
        StringBuilder sb = new StringBuilder();
        String tag = Json.blank(target) ? "?" : target.trim();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).replace('\n', ' ').trim();
            sb.append(i + 1).append(". [").append(tag).append("] ").append(line).append('\n');
        }
        return sb.toString().trim();
    }

    /** The rough notes, each point kept, followed by what the transcript adds. */
    static String enhance(JSONObject req) {
        List<Line> lines = parseTranscript(req.optString("transcript"));
        String notes = req.isNull("notes") ? "" : req.optString("notes", "");
        StringBuilder sb = new StringBuilder();
        String instructions = req.optString("instructions", "");
        String template = req.optString("template", "");
        String heading = !Json.blank(template) ? template : firstLine(instructions);
        sb.append("## ").append(Json.blank(heading) ? "Meeting notes" : heading.trim()).append("\n\n");
        sb.append("### Your notes\n");
        boolean any = false;
        for (String raw : notes.split("\n")) {
            String point = raw.trim().replaceFirst("^[-*•]\\s*", "");
            if (!point.isEmpty()) {
                sb.append("- ").append(point).append('\n');
                any = true;
            }
        }
        if (!any) {
            sb.append("- (none)\n");
        }
        List<String> decisions = new ArrayList<>();
        List<String> actions = new ArrayList<>();
        List<String> points = new ArrayList<>();
        for (Line line : lines) {
            if (isDecision(line.text)) {
                decisions.add("- " + who(line) + ": " + sentence(line.text));
            } else if (isCommitment(line.text)) {
                actions.add("- " + who(line) + ": " + sentence(line.text));
            } else if (points.size() < 5 && words(line.text).size() >= 3) {
                points.add("- " + who(line) + ": " + sentence(line.text));
            }
        }
        section(sb, "### ", "Discussion", points);
        section(sb, "### ", "Decisions", decisions);
        section(sb, "### ", "Action items", actions);
        return sb.toString().trim();
    }

    private static String firstLine(String text) {
        if (text == null) {
            return "";
        }
        for (String line : text.split("\n")) {
            String t = line.trim().replaceFirst("^#+\\s*", "");
            if (!t.isEmpty()) {
                return t.length() > 60 ? t.substring(0, 60) : t;
            }
        }
        return "";
    }

    private static String lastUserTurn(Object history) {
        String last = "";
        if (history instanceof JSONArray) {
            JSONArray turns = (JSONArray) history;
            for (int i = 0; i < turns.length(); i++) {
                Object turn = turns.opt(i);
                String role = null;
                String text = null;
                if (turn instanceof JSONArray) {
                    role = ((JSONArray) turn).optString(0, null);
                    text = ((JSONArray) turn).optString(1, null);
                } else if (turn instanceof JSONObject) {
                    role = ((JSONObject) turn).optString("role", null);
                    text = ((JSONObject) turn).optString("content", ((JSONObject) turn).optString("text", null));
                }
                if ("user".equals(role) && text != null) {
                    last = text;
                }
            }
        }
        return last;
    }

    /** Quotes the transcript lines that share the most words with the question, or says it was not said. */
    static String chat(String transcript, String notes, String question) {
        List<Line> lines = parseTranscript(transcript);
        if (notes != null && !notes.trim().isEmpty() && !notes.equals("null")) {
            for (String note : notes.split("\n")) {
                if (!note.trim().isEmpty()) {
                    lines.add(new Line("Your notes", note.trim()));
                }
            }
        }
        Set<String> asked = contentWords(question);
        List<Line> best = new ArrayList<>();
        int bestScore = 0;
        for (Line line : lines) {
            Set<String> have = contentWords(line.text + " " + (line.translation == null ? "" : line.translation));
            have.retainAll(asked);
            int score = have.size();
            if (score > bestScore) {
                bestScore = score;
                best.clear();
            }
            if (score == bestScore && score > 0 && best.size() < 3) {
                best.add(line);
            }
        }
        if (best.isEmpty()) {
            if (lines.isEmpty()) {
                return "The meeting has no transcript yet, so I can't answer that from it.";
            }
            return "That was not said in the meeting. The transcript starts with: " + quote(lines.get(0).text);
        }
        StringBuilder sb = new StringBuilder("From the transcript:\n");
        for (Line line : best) {
            sb.append("> ").append(who(line)).append(": ").append(line.text).append('\n');
        }
        return sb.toString().trim();
    }

    private static Set<String> contentWords(String text) {
        Set<String> out = new LinkedHashSet<>();
        for (String word : words(text)) {
            String lower = word.toLowerCase(Locale.ROOT);
            if (!STOP.contains(lower) && lower.length() > 1) {
                out.add(lower);
            }
        }
        return out;
    }

    /** Chat without a purpose: answers the last user message from the system text and the earlier messages. */
    static String plainChat(JSONObject req) {
        JSONArray messages = req.optJSONArray("messages");
        String question = lastUserTurn(messages);
        StringBuilder context = new StringBuilder(req.optString("system", ""));
        if (messages != null) {
            for (int i = 0; i < messages.length(); i++) {
                JSONArray pair = messages.optJSONArray(i);
                if (pair != null && !"user".equals(pair.optString(0)) || (pair != null && i < messages.length() - 1)) {
                    context.append('\n').append(pair.optString(1, ""));
                }
            }
        }
        if (Json.blank(question)) {
            return "There is no question to answer.";
        }
        return chat(context.toString(), null, question);
    }
}
