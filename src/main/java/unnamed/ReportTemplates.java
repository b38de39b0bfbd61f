/*
 * Keeps an ordered plan of section specs for each report template, and builds, validates, stores
 * and renders meeting reports against those plans. generateReport turns a model's JSON answer plus
 * earlier state into a MeetingReportDocument and hands it to serializeReport, whose version 2 JSON
 * parseReportState reads back under matching rules. hasReportContent and renderMarkdown work from
 * that parsed document. The plan order in TEMPLATE_PLANS is the shared invariant: section plans,
 * dropped lists and stored sections are all kept in it, through orderSectionsFor or direct
 * filtering. Placeholder bodies and tables come from resolveSectionText, renderTable and
 * escapeTableCell, and several short methods expose the same operations under other names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportTemplates {
    /** The templates as one object (the report section editor shows a section's text through it). */
    public static final TemplateRegistry INSTANCE = ReportTemplates::render;

    /** A report section's text as the section editor shows it: the text, or fallback when the section is empty. */
    public static String render(String text, String fallback) {
        // Whitespace-only text counts as empty, so a section holding only spaces or newlines shows
        // fallback; a null text shows fallback too.
        return text == null || text.trim().isEmpty() ? fallback : text;
    }


    /**
     * Used wherever no template is given or stored: for version 1 state, and in generateReport
     * when neither an explicit template nor a parseable previous report supplies one.
     */
    public static final ReportTemplate DEFAULT_TEMPLATE = ReportTemplate.GENERAL;
    /**
     * Each template's list order is its section order, and every other order in this file (stored
     * plans, dropped lists, stored sections) is derived from it. Table specs carry their column
     * keys, which renderTable looks up in a label map and which fix the length of each model row;
     * non-table specs carry the empty list. Every plan shown ends with HUMAN_CHECK.
     */
    public static final LinkedHashMap TEMPLATE_PLANS = MapUtils.linkedMapOf(new kotlin.Pair[]{new kotlin.Pair(
        DEFAULT_TEMPLATE,
        CollectionUtil.listOf(
            new SectionSpec(SectionKind.CONTEXT_ATTENDEES, SectionFormat.TEXT, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.SUMMARY, SectionFormat.TEXT, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.DECISIONS, SectionFormat.CHECKLIST, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.COMMITMENTS, SectionFormat.CHECKLIST, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.ACTIONS_OPEN_QUESTIONS, SectionFormat.CHECKLIST, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.HUMAN_CHECK, SectionFormat.CHECKLIST, EmptyLists.EMPTY)
        )
    ), new kotlin.Pair(
        ReportTemplate.EXPORT_SALES,
        CollectionUtil.listOf(
            new SectionSpec(SectionKind.SALES_CONTEXT, SectionFormat.TEXT, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.CUSTOMER_REQUIREMENTS, SectionFormat.CHECKLIST, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.COMMERCIAL_POINTS, SectionFormat.TABLE, CollectionUtil.listOf("item", "details", "status")),
            new SectionSpec(SectionKind.SALES_NEXT_STEPS, SectionFormat.TABLE, CollectionUtil.listOf("owner", "action", "due_date")),
            new SectionSpec(SectionKind.HUMAN_CHECK, SectionFormat.CHECKLIST, EmptyLists.EMPTY)
        )
    ), new kotlin.Pair(
        ReportTemplate.TRAINING,
        CollectionUtil.listOf(
            new SectionSpec(SectionKind.TRAINING_CONTEXT, SectionFormat.TEXT, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.TRAINING_OBJECTIVES_TOPICS, SectionFormat.TABLE, CollectionUtil.listOf("topic", "details", "status")),
            new SectionSpec(SectionKind.QUESTIONS_GAPS, SectionFormat.CHECKLIST, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.TRAINING_FOLLOW_UP, SectionFormat.TABLE, CollectionUtil.listOf("owner", "action", "due_date")),
            new SectionSpec(SectionKind.HUMAN_CHECK, SectionFormat.CHECKLIST, EmptyLists.EMPTY)
        )
    ), new kotlin.Pair(
        ReportTemplate.SUPPLIER_HANDOVER,
        CollectionUtil.listOf(
            new SectionSpec(SectionKind.HANDOVER_SCOPE, SectionFormat.TEXT, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.REQUIREMENTS_ACCEPTANCE, SectionFormat.TABLE, CollectionUtil.listOf("item", "details", "status")),
            new SectionSpec(SectionKind.RESPONSIBILITIES, SectionFormat.TABLE, CollectionUtil.listOf("owner", "action", "status")),
            new SectionSpec(SectionKind.SCHEDULE_RISKS, SectionFormat.TABLE, CollectionUtil.listOf("milestone", "due_date", "dependency")),
            new SectionSpec(SectionKind.HUMAN_CHECK, SectionFormat.CHECKLIST, EmptyLists.EMPTY)
        )
    ), new kotlin.Pair(
        ReportTemplate.LOGISTICS_EXCEPTIONS,
        CollectionUtil.listOf(
            new SectionSpec(SectionKind.EXCEPTION_SUMMARY, SectionFormat.TEXT, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.SHIPMENT_IMPACT, SectionFormat.TABLE, CollectionUtil.listOf("shipment", "impact", "status")),
            new SectionSpec(SectionKind.CAUSE_EVIDENCE, SectionFormat.CHECKLIST, EmptyLists.EMPTY),
            new SectionSpec(SectionKind.RESOLUTION_ESCALATION, SectionFormat.TABLE, CollectionUtil.listOf("owner", "action", "due_date")),
            new SectionSpec(SectionKind.HUMAN_CHECK, SectionFormat.CHECKLIST, EmptyLists.EMPTY)
        )
    )});

    static {
        // Looks up the default template's plan once while the class initializes; the result is
        // discarded.
        sectionKindsOf(DEFAULT_TEMPLATE);
    }

    /** The notes of a per-language outputs JSON by language (see MeetingNotes.kt); malformed entries are left out. */
    public static java.util.LinkedHashMap parseOutputs(String json) {
        return MeetingNotesKt.parseReports(json);
    }

    /** The per-language outputs JSON of notes by language. */
    public static JSONObject toJson(java.util.Map notes) {
        // Each entry becomes key → {text, generatedAt, model, reviewed}; keys are cast to String
        // and values to MeetingNote, so a map holding other types fails with ClassCastException.
        JSONObject root = new JSONObject();
        for (Object entry : notes.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            MeetingNote note = (MeetingNote) e.getValue();
            try {
                root.put((String) e.getKey(), new JSONObject().put("text", note.text).put("generatedAt", note.generatedAt)
                        .put("model", note.model).put("reviewed", note.reviewed));
            } catch (org.json.JSONException error) {
                // JSONException is checked, so it is wrapped in the unchecked
                // IllegalStateException and the method declares no checked exception.
                throw new IllegalStateException(error);
            }
        }
        return root;
    }

    /**
     * Returns the first spec in the template's plan with the given kind, or null when the template
     * has no plan or the kind is not in it; sectionGoal, resolveSectionText and generateReport
     * take a section's format and columns from it.
     */
    public static SectionSpec findSectionSpec(ReportTemplate template, SectionKind kind) {
        Iterable specs = (List) TEMPLATE_PLANS.get(template);
        if (specs == null) {
            return null;
        }
        for (Object spec : specs) {
            if (((SectionSpec) spec).kind == kind) {
                return (SectionSpec) spec;
            }
        }
        return null;
    }

    /**
     * The one-line goal the report prompt gives a section of the template: what its body holds,
     * and how a table section is shaped.
     */
    public static String sectionGoal(ReportTemplate template, SectionKind kind) {
        // Indexed by kind.ordinal(), so the entries must stay in SectionKind declaration order; a
        // kind whose ordinal is past the end of this array makes the lookup throw
        // ArrayIndexOutOfBoundsException.
        String[] goals = {
            "meeting context and attendees", "concise substance and outcome", "decisions actually made",
            "promises actually agreed", "actions and unresolved questions", "opportunity and customer context",
            "customer or distributor needs, requirements and objections",
            "pricing, scope, commitments, decisions and commercial points", "agreed sales next steps",
            "session purpose and participants", "learning goals, concepts and product terms; never infer competency",
            "questions, knowledge gaps and misunderstandings to clarify",
            "follow-up material or next session actually agreed", "supplier handover context and scope",
            "agreed specification, requirements and acceptance state", "assigned handover actions and responsibilities",
            "milestones, dates, dependencies, exceptions and unresolved risks",
            "logistics issue plus shipment and customer context",
            "shipment references and customer or commercial impact", "causes and evidence discussed",
            "options, decision, communications, resolution and escalation",
            "uncertain terms, names and numbers needing a human check"};
        String goal = goals[kind.ordinal()];
        SectionSpec spec = findSectionSpec(template, kind);
        // Table goals spell out the column list in its string form so the model returns rows of
        // that length, which generateReport later enforces; a kind with no spec in the template
        // gets the plain text wording.
        if (spec != null && spec.format == SectionFormat.TABLE) {
            return "table rows with exactly " + spec.columns + "; " + goal + "; empty string for every unsupported cell";
        }
        if (spec != null && spec.format == SectionFormat.CHECKLIST) {
            return "checklist body, one \"- \" line per item; " + goal;
        }
        return "short text body; " + goal;
    }

    public static ArrayList sectionKindsOf(ReportTemplate template) {
        // Maps the template to its kinds in plan order; a new ArrayList is built on each call, so
        // callers may change the result without touching TEMPLATE_PLANS.
        Iterable specs = (Iterable) MapUtils.getValue(template, TEMPLATE_PLANS);
        ArrayList kinds = new ArrayList(IterableOps.collectionSizeOrDefault(specs, 10));
        for (Object spec : specs) {
            kinds.add(((SectionSpec) spec).kind);
        }
        return kinds;
    }

    public static Set jsonKeySet(JSONObject json) {
        // Callers compare this set with an exact expected set, which rejects an object with any
        // missing or extra key.
        Iterator<String> keys = json.keys();
        return FlowUtils.toSet(FlowUtils.asSequence(keys));
    }

    /**
     * Reads an array of section keys and returns their kinds. It returns null when any element is
     * not a string, names no known kind, names a kind outside the template or repeats a kind, or
     * when the kinds are not in template order. For GENERAL, the keys of [SUMMARY,
     * CONTEXT_ATTENDEES] fail the final check because orderSectionsFor returns [CONTEXT_ATTENDEES,
     * SUMMARY]. An empty array gives an empty list.
     */
    public static ArrayList parseSectionPlan(JSONArray array, ReportTemplate template) {
        ArrayList list = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Object value = array.opt(i);
            String key = value instanceof String ? (String) value : null;
            if (key == null) {
                return null;
            }
            SectionKind kind = SectionKindResolver.fromKey(key);
            if (kind == null || !sectionKindsOf(template).contains(kind) || list.contains(kind)) {
                return null;
            }
            list.add(kind);
        }
        // Every kind is by now known to be in the template and unique, so equality with the
        // reordered list holds only when the input order already matches the plan.
        if (list.equals(orderSectionsFor(list, template))) {
            return list;
        }
        return null;
    }

    /** The stored report as the section remover reads it, or null when it does not parse (see parseReportState). */
    public static ReportDraft parse(String raw) {
        MeetingReportDocument document = parseReportState(raw);
        return document == null ? null : new ReportDraft(document);
    }

    /** The sections the template carries out of list, in template order (see orderSectionsFor). */
    @SuppressWarnings("unchecked")
    public static List<SectionKind> render(List list, ReportTemplate template) {
        return (List<SectionKind>) orderSectionsFor(list, template);
    }

    /** serializeReport under the name the section remover uses. */
    public static String serialize(MeetingReportDocument report) {
        return serializeReport(report);
    }

    /** parseReportState under the name the report section editor uses. */
    public static MeetingReportDocument parseReport(String raw) {
        return parseReportState(raw);
    }

    /**
     * Returns null, rather than throwing, for anything that is not version 1 or 2 state in exactly
     * the expected shape; each check below rejects on the first mismatch. Version 1 has no
     * template and is read as DEFAULT_TEMPLATE, with its one dropped list under droppedSections.
     * Version 2 names the template, repeats its full section plan and keeps a dropped list per
     * template.
     */
    public static MeetingReportDocument parseReportState(String raw) {
        try {
            Object parsed;
            try {
                // A null raw becomes the empty string, which JSONObject rejects, so null state
                // parses to null.
                parsed = new JSONObject(raw != null ? raw : "");
            } catch (Throwable th) {
                // Any parse failure is held as a ResultFailure and turned into a null result just
                // below.
                parsed = new ResultFailure(th);
            }
            JSONObject json = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
            if (json == null) {
                return null;
            }
            Object versionValue = json.opt("version");
            // Only an Integer counts; a version stored as a string or under another number type is
            // rejected.
            Integer version = versionValue instanceof Integer ? (Integer) versionValue : null;
            if (version == null) {
                return null;
            }
            int intValue = version.intValue();
            ReportTemplate reportTemplate;
            ArrayList sectionPlan;
            LinkedHashMap droppedByTemplate = new LinkedHashMap();
            if (intValue == 1) {
                // The key set must match exactly, so a version 1 object with an extra or missing
                // key is rejected.
                if (!jsonKeySet(json).equals(ArrayUtils.setOf(new String[]{"version", "sections", "droppedSections", "includeTranscript"}))) {
                    return null;
                }
                reportTemplate = DEFAULT_TEMPLATE;
                // Version 1 stores no plan, so the default template's full plan is used.
                sectionPlan = sectionKindsOf(reportTemplate);
                JSONArray droppedArray = json.optJSONArray("droppedSections");
                if (droppedArray == null) {
                    return null;
                }
                ArrayList dropped = parseSectionPlan(droppedArray, reportTemplate);
                if (dropped == null) {
                    return null;
                }
                droppedByTemplate.put(reportTemplate, dropped);
            } else {
                // Any version other than 1 or 2 is rejected, and version 2 must have exactly these
                // six keys.
                if (intValue != 2 || !jsonKeySet(json).equals(ArrayUtils.setOf(new String[]{"version", "template", "sectionPlan", "sections", "droppedSectionsByTemplate", "includeTranscript"}))) {
                    return null;
                }
                Object templateValue = json.opt("template");
                String templateKey = templateValue instanceof String ? (String) templateValue : null;
                if (templateKey == null) {
                    return null;
                }
                reportTemplate = ReportTemplateResolver.fromKey(templateKey);
                if (reportTemplate == null) {
                    return null;
                }
                sectionPlan = sectionKindsOf(reportTemplate);
                JSONArray planArray = json.optJSONArray("sectionPlan");
                // The stored plan must equal the template's current full plan; a stored plan that
                // leaves out, adds or reorders a kind makes the whole state unreadable.
                if (planArray == null || !Strings.areEqual(parseSectionPlan(planArray, reportTemplate), sectionPlan)) {
                    return null;
                }
                JSONObject droppedObject = json.optJSONObject("droppedSectionsByTemplate");
                if (droppedObject == null) {
                    return null;
                }
                Iterator droppedKeys = droppedObject.keys();
                // Every key must name a template and every array must pass parseSectionPlan for
                // that template; one bad entry rejects the whole state.
                for (Iterator keyIterator = ((IteratorSequence) FlowUtils.asSequence(droppedKeys)).iterator(); keyIterator.hasNext();) {
                    String droppedKey = (String) keyIterator.next();
                    ReportTemplate droppedTemplate = ReportTemplateResolver.fromKey(droppedKey);
                    if (droppedTemplate == null) {
                        return null;
                    }
                    JSONArray droppedArray = droppedObject.optJSONArray(droppedKey);
                    if (droppedArray == null) {
                        return null;
                    }
                    ArrayList dropped = parseSectionPlan(droppedArray, droppedTemplate);
                    if (dropped == null) {
                        return null;
                    }
                    droppedByTemplate.put(droppedTemplate, dropped);
                }
                // The current template must have a dropped list, even an empty one;
                // serializeReport requires the same, so state it writes passes this check.
                if (!droppedByTemplate.containsKey(reportTemplate)) {
                    return null;
                }
            }
            // includeTranscript must be a JSON boolean in both versions.
            if (!(json.opt("includeTranscript") instanceof Boolean)) {
                return null;
            }
            JSONObject sectionsObject = json.optJSONObject("sections");
            if (sectionsObject == null) {
                return null;
            }
            LinkedHashMap parsedSections = new LinkedHashMap();
            Iterator sectionKeys = sectionsObject.keys();
            for (Iterator keyIterator = ((IteratorSequence) FlowUtils.asSequence(sectionKeys)).iterator(); keyIterator.hasNext();) {
                String sectionKey = (String) keyIterator.next();
                SectionKind kind = SectionKindResolver.fromKey(sectionKey);
                // Sections may exist only for kinds in the plan, while plan kinds may lack a
                // section.
                if (kind == null || !sectionPlan.contains(kind)) {
                    return null;
                }
                JSONObject sectionObject = sectionsObject.optJSONObject(sectionKey);
                if (sectionObject == null || !jsonKeySet(sectionObject).equals(ArrayUtils.setOf(new String[]{"title", "text", "reviewed"}))) {
                    return null;
                }
                Object titleValue = sectionObject.opt("title");
                String title = titleValue instanceof String ? (String) titleValue : null;
                if (title == null) {
                    return null;
                }
                Object textValue = sectionObject.opt("text");
                String text = textValue instanceof String ? (String) textValue : null;
                if (text == null) {
                    return null;
                }
                Object reviewedValue = sectionObject.opt("reviewed");
                Boolean reviewed = reviewedValue instanceof Boolean ? (Boolean) reviewedValue : null;
                // The title must be non-blank and at most 200 characters, the bound
                // serializeReport keeps by cutting titles to 200.
                if (reviewed == null || StringUtils.isBlank(title) || title.length() > 200) {
                    return null;
                }
                parsedSections.put(kind, new SectionContent(title, text, reviewed.booleanValue()));
            }
            // At least one section must remain; serializeReport likewise refuses an empty sections
            // map.
            if (parsedSections.isEmpty()) {
                return null;
            }
            // Rebuilds the map in plan order, so the order of keys in the stored object has no
            // effect.
            LinkedHashMap orderedSections = new LinkedHashMap();
            Iterator it = sectionPlan.iterator();
            while (it.hasNext()) {
                SectionKind sectionKind = (SectionKind) it.next();
                SectionContent content = (SectionContent) parsedSections.get(sectionKind);
                if (content != null) {
                    orderedSections.put(sectionKind, content);
                }
            }
            return new MeetingReportDocument(reportTemplate, sectionPlan, orderedSections, droppedByTemplate, json.getBoolean("includeTranscript"));
        } catch (Throwable thrown) {
            // Only throwables outside the guarded JSON parse reach here; they are rethrown
            // unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Filters the template's plan to the kinds present in list, so the result is in template
     * order, has no duplicates and leaves out kinds foreign to the template. For GENERAL,
     * [HUMAN_CHECK, SUMMARY, SALES_CONTEXT, SUMMARY] gives [SUMMARY, HUMAN_CHECK]. Comparing a
     * list with this result therefore tests that the list is already ordered, unique and within
     * the template.
     */
    public static ArrayList orderSectionsFor(List list, ReportTemplate template) {
        ArrayList templateKinds = sectionKindsOf(template);
        ArrayList ordered = new ArrayList();
        Iterator it = templateKinds.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (list.contains((SectionKind) next)) {
                ordered.add(next);
            }
        }
        return ordered;
    }

    /**
     * Writes a document as version 2 state after checking the rules parseReportState enforces, so
     * its output reads back; a document that breaks a rule is passed to Checks.invalidArgument
     * instead of being written.
     */
    public static String serializeReport(MeetingReportDocument report) {
        try {
            Map droppedByTemplate = report.droppedSectionsByTemplate;
            ReportTemplate reportTemplate = report.template;
            List sectionPlan = report.sectionPlan;
            LinkedHashMap sections = report.sections;
            if (sections.isEmpty()) {
                Checks.invalidArgument("report has no sections");
                return null;
            }
            // The plan must be the template's full current plan, in the same order.
            if (!sectionPlan.equals(sectionKindsOf(reportTemplate))) {
                Checks.invalidArgument("bad report section plan");
                return null;
            }
            Iterator it = sections.keySet().iterator();
            while (it.hasNext()) {
                if (!sectionPlan.contains((SectionKind) it.next())) {
                    Checks.invalidArgument("bad report section");
                    return null;
                }
            }
            // The current template needs an entry, even an empty list, because the reader rejects
            // state without one.
            if (!droppedByTemplate.containsKey(reportTemplate)) {
                Checks.invalidArgument("missing template drop state");
                return null;
            }
            JSONObject root = new JSONObject();
            root.put("version", 2);
            root.put("template", reportTemplate.key);
            JSONArray planArray = new JSONArray();
            Iterator planIterator = sectionPlan.iterator();
            while (planIterator.hasNext()) {
                planArray.put(((SectionKind) planIterator.next()).key);
            }
            root.put("sectionPlan", planArray);
            JSONObject sectionsObject = new JSONObject();
            // Sections are written in plan order; plan kinds without content are omitted.
            for (SectionKind sectionKind : (List<SectionKind>) sectionPlan) {
                SectionContent sectionContent = (SectionContent) sections.get(sectionKind);
                if (sectionContent != null) {
                    String title = sectionContent.title;
                    if (StringUtils.isBlank(title)) {
                        Checks.invalidArgument("blank report title");
                        return null;
                    }
                    JSONObject sectionObject = new JSONObject();
                    // Titles longer than 200 characters are cut to 200 here, matching the reader's
                    // limit.
                    sectionObject.put("title", StringUtils.take(200, title));
                    sectionObject.put("text", sectionContent.text);
                    sectionObject.put("reviewed", sectionContent.reviewed);
                    sectionsObject.put(sectionKind.key, sectionObject);
                }
            }
            root.put("sections", sectionsObject);
            JSONObject droppedObject = new JSONObject();
            // Dropped lists are written in the order of ReportTemplate.ALL; only templates found
            // in that list are visited, and templates without an entry in droppedByTemplate are
            // skipped.
            List enumValuesHelper = ReportTemplate.ALL;
            EnumValueIterator enumValueIterator = new EnumValueIterator(0, enumValuesHelper);
            while (enumValueIterator.hasNext()) {
                ReportTemplate template = (ReportTemplate) enumValueIterator.next();
                List dropped = (List) droppedByTemplate.get(template);
                if (dropped != null) {
                    // Putting the list through a set must keep its size, so a list naming a kind
                    // twice is rejected: [SUMMARY, SUMMARY] shrinks from 2 to 1.
                    if (CollectionOps.toList(CollectionOps.toMutableSet(dropped)).size() != dropped.size()) {
                        Checks.invalidArgument("bad dropped report section");
                        return null;
                    }
                    Iterator droppedIterator = dropped.iterator();
                    while (droppedIterator.hasNext()) {
                        if (!sectionKindsOf(template).contains((SectionKind) droppedIterator.next())) {
                            Checks.invalidArgument("bad dropped report section");
                            return null;
                        }
                    }
                    String templateKey = template.key;
                    JSONArray droppedArray = new JSONArray();
                    // Written in template order, which parseSectionPlan requires when reading
                    // back.
                    Iterator orderedIterator = orderSectionsFor(dropped, template).iterator();
                    while (orderedIterator.hasNext()) {
                        droppedArray.put(((SectionKind) orderedIterator.next()).key);
                    }
                    droppedObject.put(templateKey, droppedArray);
                }
            }
            root.put("droppedSectionsByTemplate", droppedObject);
            root.put("includeTranscript", report.includeTranscript);
            String serialized = root.toString();
            // The whole serialized state is capped at 262144 characters; longer output is
            // rejected, not cut.
            if (serialized.length() <= 262144) {
                return serialized;
            }
            Checks.invalidArgument("report too large");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the placeholder body for a section that has no content, shaped by the spec's format
     * ordinal: 0 keeps rule as plain text, 1 makes it a single "- " line, and 2 renders a table of
     * the spec's columns with rule as the filler value. A kind with no spec in the template gets
     * rule unchanged.
     */
    public static String resolveSectionText(ReportTemplate template, SectionKind kind, Map replacements, String rule) {
        SectionSpec findSectionSpec = findSectionSpec(template, kind);
        if (findSectionSpec != null) {
            int ordinal = findSectionSpec.format.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return "- ".concat(rule);
                }
                if (ordinal == 2) {
                    // An empty row list makes renderTable emit one row of empty cells.
                    return renderTable(findSectionSpec.columns, EmptyLists.EMPTY, replacements, rule);
                }
                Checks.unreachable();
                return null;
            }
        }
        return rule;
    }

    /**
     * Fits text into one Markdown table cell. Backslashes are doubled before pipes are escaped,
     * because the other order would also double the backslash added in front of each pipe. Each
     * run of CR and LF then becomes one space and the ends are trimmed, so "a|b\r\nc " becomes
     * "a\|b c".
     */
    public static String escapeTableCell(String text) {
        String escaped = StringEdits.replace(StringEdits.replace(text, "\\", "\\\\"), "|", "\\|");
        Pattern pattern = Pattern.compile("[\\r\\n]+");
        String singleLine = pattern.matcher(escaped).replaceAll(" ");
        return StringUtils.trim(singleLine).toString();
    }

    /**
     * Returns fallback as given when text is blank after trimming. Otherwise it returns the
     * trimmed text's lines, rejoined with "\n" through StringArgLambda, which receives the
     * fallback escaped for a table cell, or "Not discussed" when that escape is blank.
     * renderMarkdown uses it for each section body, with the not-discussed label as fallback.
     */
    public static String formatNote(String text, String fallback) {
        String trimmed = StringUtils.trim(text).toString();
        if (StringUtils.isBlank(trimmed)) {
            return fallback;
        }
        String escapedFallback = escapeTableCell(fallback);
        if (StringUtils.isBlank(escapedFallback)) {
            escapedFallback = "Not discussed";
        }
        return CollectionOps.joinToString(StringUtils.lines(trimmed), "\n", null, null, new StringArgLambda(escapedFallback, 23), 30);
    }

    /**
     * Builds a Markdown table: a header row where each column key is replaced by its label from
     * locale when one exists, then a second row built from the keys through IndexedLambda, then
     * one line per row. Header labels are escaped here; row cells are handed to StringArgLambda
     * together with the filler.
     */
    public static String renderTable(List shortNames, List rows, Map locale, String value) {
        ArrayList headers = new ArrayList(IterableOps.collectionSizeOrDefault(shortNames, 10));
        for (String column : (List<String>) shortNames) {
            String label = (String) locale.get(column);
            if (label != null) {
                column = label;
            }
            headers.add(escapeTableCell(column));
        }
        String filler = escapeTableCell(value);
        // A blank escaped value falls back to "Not discussed", so the filler is never blank.
        if (StringUtils.isBlank(filler)) {
            filler = "Not discussed";
        }
        // With no rows, a single row holding one empty string per column is used, so three columns
        // give one row of three empty cells and the table is never header-only.
        if (rows.isEmpty()) {
            ArrayList emptyRow = new ArrayList(IterableOps.collectionSizeOrDefault(shortNames, 10));
            for (Object column : shortNames) {
                emptyRow.add("");
            }
            rows = CollectionUtil.singletonListOf(emptyRow);
        }
        ArrayList2 lines = CollectionUtil.newListBuilder();
        lines.add("| " + CollectionOps.joinToString(headers, " | ", null, null, null, 62) + " |");
        lines.add("| " + CollectionOps.joinToString(shortNames, " | ", null, null, new IndexedLambda(16), 30) + " |");
        Iterator rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            lines.add("| " + CollectionOps.joinToString((List) rowIterator.next(), " | ", null, null, new StringArgLambda(filler, 24), 30) + " |");
        }
        return CollectionOps.joinToString(CollectionUtil.buildList(lines), "\n", null, null, null, 62);
    }

    /**
     * Turns the model's JSON answer into new stored report state. It settles the template and the
     * dropped sections and checks that selectedKinds and the dropped list split the template's
     * plan exactly. It then parses one answer entry per selected kind, fills dropped kinds from
     * the previous report or with placeholders, and returns serializeReport's output. Each failed
     * check goes to Checks.invalidArgument or Checks.invalidState.
     */
    public static String generateReport(String response, List selectedKinds, String previousState, List droppedKinds, Boolean includeTranscript, Map customBodies, Map replacements, String fillerText, boolean reusePrevious, ReportTemplate reportTemplate, Map dropped) throws JSONException {
        // Calling getClass on a null argument throws NullPointerException, so these five arguments
        // must be non-null.
        response.getClass();
        selectedKinds.getClass();
        customBodies.getClass();
        replacements.getClass();
        fillerText.getClass();
        // selectedKinds must be non-empty and free of repeats; the set round-trip shrinks a list
        // that has a duplicate.
        if (selectedKinds.isEmpty() || CollectionOps.toList(CollectionOps.toMutableSet(selectedKinds)).size() != selectedKinds.size()) {
            Checks.invalidArgument("Failed requirement.");
            return null;
        }
        MeetingReportDocument previousReport = parseReportState(previousState);
        // The template is the explicit argument, else the previous report's template, else
        // DEFAULT_TEMPLATE; previous state that does not parse counts as none.
        ReportTemplate template = reportTemplate == null ? previousReport != null ? previousReport.template : null : reportTemplate;
        if (template == null) {
            template = DEFAULT_TEMPLATE;
        }
        ArrayList templateKinds = sectionKindsOf(template);
        ArrayList selectedInOrder = new ArrayList();
        for (Object kind : templateKinds) {
            if (selectedKinds.contains((SectionKind) kind)) {
                selectedInOrder.add(kind);
            }
        }
        // Equality with the template-ordered filter means every selected kind is in the template
        // and the kinds come in template order.
        if (!selectedKinds.equals(selectedInOrder)) {
            Checks.invalidArgument("Failed requirement.");
            return null;
        }
        // The dropped lists per template come from the argument, else from the previous report,
        // else the map is empty; it is copied, so the put below leaves the source map unchanged.
        if (dropped == null) {
            if (previousReport == null || (dropped = previousReport.droppedSectionsByTemplate) == null) {
                dropped = EmptyMaps.EMPTY;
            }
        }
        LinkedHashMap droppedByTemplate = new LinkedHashMap(dropped);
        // The current template's dropped kinds come from droppedKinds, else from the copied map's
        // entry, else the empty list.
        List droppedForTemplate = droppedKinds;
        if (droppedForTemplate == null) {
            droppedForTemplate = (List) droppedByTemplate.get(template);
            if (droppedForTemplate == null) {
                droppedForTemplate = EmptyLists.EMPTY;
            }
        }
        ArrayList orderedDropped = orderSectionsFor(droppedForTemplate, template);
        // The dropped list must already be unique, in template order and within the template.
        if (!orderedDropped.equals(droppedForTemplate)) {
            Checks.invalidArgument("Failed requirement.");
            return null;
        }
        droppedByTemplate.put(template, orderedDropped);
        ArrayList keptKinds = new ArrayList();
        for (Object kind : templateKinds) {
            if (!orderedDropped.contains((SectionKind) kind)) {
                keptKinds.add(kind);
            }
        }
        // Selected and dropped kinds must split the plan exactly: for GENERAL with [DECISIONS]
        // dropped, selectedKinds must be [CONTEXT_ATTENDEES, SUMMARY, COMMITMENTS,
        // ACTIONS_OPEN_QUESTIONS, HUMAN_CHECK].
        if (!selectedKinds.equals(keptKinds)) {
            Checks.invalidArgument("Failed requirement.");
            return null;
        }
        // Strip Markdown code fences around the model output
        String trimmedResponse = StringUtils.trim(response).toString();
        // Removes a leading fence, with or without a json tag and with the whitespace after it,
        // and then a trailing fence with the whitespace before it.
        Pattern openingFence = Pattern.compile("^```(?:json)?\\s*", 66);
        String withoutOpening = openingFence.matcher(trimmedResponse).replaceAll("");
        Pattern closingFence = Pattern.compile("\\s*```$");
        String withoutFences = closingFence.matcher(withoutOpening).replaceAll("");
        // The object is taken from the first '{' to the last '}', so text around it is ignored;
        // without such a pair the answer is rejected.
        int start = StringUtils.indexOf(withoutFences, '{', 0, 6);
        int end = StringUtils.lastIndexOf(withoutFences, '}', 0, 6);
        if (start < 0 || end <= start) {
            Checks.invalidArgument("bad report output");
            return null;
        }
        JSONObject output = new JSONObject(withoutFences.substring(start, end + 1));
        Set outputKeys = jsonKeySet(output);
        ArrayList selectedKeys = new ArrayList(IterableOps.collectionSizeOrDefault(selectedKinds, 10));
        Iterator selectedIterator = selectedKinds.iterator();
        while (selectedIterator.hasNext()) {
            selectedKeys.add(((SectionKind) selectedIterator.next()).key);
        }
        // The answer's keys must be exactly the selected kinds' keys, none missing and none extra.
        if (!outputKeys.equals(CollectionOps.toSet(selectedKeys))) {
            Checks.invalidArgument("bad report output");
            return null;
        }
        LinkedHashMap newSections = new LinkedHashMap();
        for (SectionKind kind : (List<SectionKind>) selectedKinds) {
            JSONObject sectionObject = output.optJSONObject(kind.key);
            if (sectionObject == null) {
                Checks.invalidState("bad report output");
                return null;
            }
            SectionSpec spec = findSectionSpec(template, kind);
            if (spec == null) {
                Checks.invalidArgument("Required value was null.");
                return null;
            }
            List columns = spec.columns;
            // customBodies maps a kind to a title; a missing or blank entry falls back to the
            // kind's key.
            String customTitle = (String) customBodies.get(kind);
            String title = customTitle != null ? StringUtils.trim(customTitle).toString() : null;
            if (title == null) {
                title = "";
            }
            if (StringUtils.isBlank(title)) {
                title = kind.key;
            }
            String sectionText;
            if (spec.format != SectionFormat.TABLE) {
                // Non-table entries must be {body} or {title, body} with a string title; the
                // answer's title is accepted but not used, since the title comes from
                // customBodies.
                if (!jsonKeySet(sectionObject).equals(SetUtils.setOf("body")) && (!jsonKeySet(sectionObject).equals(ArrayUtils.setOf(new String[]{"title", "body"})) || !(sectionObject.opt("title") instanceof String))) {
                    Checks.invalidArgument("bad report output");
                    return null;
                }
                Object bodyValue = sectionObject.opt("body");
                String body = bodyValue instanceof String ? (String) bodyValue : null;
                if (body == null) {
                    Checks.invalidState("bad report output");
                    return null;
                }
                sectionText = StringUtils.trim(body).toString();
                if (sectionText == null) {
                    Checks.invalidState("bad report output");
                    return null;
                }
                // A blank body is replaced by the format-shaped placeholder built from fillerText.
                if (StringUtils.isBlank(sectionText)) {
                    sectionText = resolveSectionText(template, kind, replacements, fillerText);
                }
            } else {
                if (!jsonKeySet(sectionObject).equals(SetUtils.setOf("rows"))) {
                    Checks.invalidArgument("bad report output");
                    return null;
                }
                JSONArray rowsArray = sectionObject.optJSONArray("rows");
                if (rowsArray == null) {
                    Checks.invalidState("bad report output");
                    return null;
                }
                // At most 100 rows are allowed, each with exactly one string per column of the
                // spec.
                if (rowsArray.length() > 100) {
                    Checks.invalidArgument("bad report output");
                    return null;
                }
                ArrayList2 rows = CollectionUtil.newListBuilder();
                int length = rowsArray.length();
                for (int rowIndex = 0; rowIndex < length; rowIndex++) {
                    JSONArray rowArray = rowsArray.optJSONArray(rowIndex);
                    if (rowArray == null) {
                        Checks.invalidState("bad report output");
                        return null;
                    }
                    if (rowArray.length() != columns.size()) {
                        Checks.invalidArgument("bad report output");
                        return null;
                    }
                    ArrayList2 cells = CollectionUtil.newListBuilder();
                    int cellCount = rowArray.length();
                    for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                        Object cellValue = rowArray.opt(cellIndex);
                        String cell = cellValue instanceof String ? (String) cellValue : null;
                        if (cell == null) {
                            Checks.invalidState("bad report output");
                            return null;
                        }
                        cells.add(cell);
                    }
                    rows.add(CollectionUtil.buildList(cells));
                }
                // Rows are rendered to Markdown here, so a table section's stored text is the
                // finished table.
                sectionText = renderTable(columns, CollectionUtil.buildList(rows), replacements, fillerText);
            }
            if (StringUtils.isBlank(title)) {
                Checks.invalidArgument("bad report output");
                return null;
            }
            // Generated sections start unreviewed, with titles cut to 200 characters.
            newSections.put(kind, new SectionContent(StringUtils.take(200, title), sectionText, false));
        }
        Iterator it = orderedDropped.iterator();
        while (it.hasNext()) {
            SectionKind sectionKind = (SectionKind) it.next();
            // A dropped kind keeps its previous content only when reusePrevious is set and the
            // previous report used the same template; otherwise it gets a placeholder marked
            // reviewed.
            SectionContent sectionContent = (previousReport == null || !reusePrevious || previousReport.template != template) ? null : (SectionContent) previousReport.sections.get(sectionKind);
            String customTitle = (String) customBodies.get(sectionKind);
            String title = customTitle != null ? StringUtils.trim(customTitle).toString() : null;
            if (title == null) {
                title = "";
            }
            if (StringUtils.isBlank(title)) {
                title = sectionKind.key;
            }
            String truncatedTitle = StringUtils.take(200, title);
            if (sectionContent == null) {
                sectionContent = new SectionContent(truncatedTitle, resolveSectionText(template, sectionKind, replacements, fillerText), true);
            }
            newSections.put(sectionKind, sectionContent);
        }
        // Merges generated and dropped sections in plan order; since the two sets split the plan,
        // every plan kind ends up with content.
        LinkedHashMap orderedSections = new LinkedHashMap();
        for (SectionKind sectionKind : (List<SectionKind>) templateKinds) {
            SectionContent sectionContent = (SectionContent) newSections.get(sectionKind);
            if (sectionContent != null) {
                orderedSections.put(sectionKind, sectionContent);
            }
        }
        // includeTranscript is unboxed here, so a null value throws NullPointerException.
        boolean transcriptIncluded = includeTranscript;
        // The template's full plan is passed, which serializeReport requires.
        return serializeReport(new MeetingReportDocument(template, templateKinds, orderedSections, droppedByTemplate, transcriptIncluded));
    }

    /**
     * Flattens transcript entry maps into text: one line for each entry that has a source string,
     * plus an indented line for a non-blank translation. Entries whose summaryExcluded is
     * Boolean.TRUE are left out, and entries with neither editedSourceText nor source as a string
     * produce nothing. The result is passed through StringUtils.capLength with 49152.
     */
    public static String transcriptToText(List list) {
        list.getClass();
        StringBuilder sb = new StringBuilder();
        ArrayList included = new ArrayList();
        for (Object entry : list) {
            if (!Strings.areEqual(((Map) entry).get("summaryExcluded"), Boolean.TRUE)) {
                included.add(entry);
            }
        }
        Iterator it = included.iterator();
        while (true) {
            // Reset for each entry, so a language from an earlier entry never carries over.
            String language = "";
            if (!it.hasNext()) {
                return StringUtils.capLength(49152, sb.toString());
            }
            Map map = (Map) it.next();
            Object editedSourceValue = map.get("editedSourceText");
            String editedSource = editedSourceValue instanceof String ? (String) editedSourceValue : null;
            Object editedTranslationValue = map.get("editedTranslationText");
            String editedTranslation = editedTranslationValue instanceof String ? (String) editedTranslationValue : null;
            // Edited text takes precedence over machine text, and the bracketed tag written below
            // tells which of the two was used.
            String source = editedSource;
            if (source == null) {
                Object sourceValue = map.get("source");
                source = sourceValue instanceof String ? (String) sourceValue : null;
            }
            if (source != null) {
                String translation = editedTranslation;
                if (translation == null) {
                    Object translationValue = map.get("translation");
                    translation = translationValue instanceof String ? (String) translationValue : null;
                }
                Object speakerValue = map.get("speakerName");
                String speaker = speakerValue instanceof String ? (String) speakerValue : null;
                if (speaker == null) {
                    speaker = "";
                }
                Object languageValue = map.get("languageName");
                String languageName = languageValue instanceof String ? (String) languageValue : null;
                if (languageName != null) {
                    language = languageName;
                }
                if (StringUtils.isBlank(speaker)) {
                    speaker = "Speaker";
                }
                sb.append(speaker);
                if (!StringUtils.isBlank(language)) {
                    sb.append(" [");
                    sb.append(language);
                    sb.append(']');
                }
                sb.append(": [");
                sb.append(editedSource != null ? "human-edited transcript" : "machine transcript");
                sb.append("] ");
                // Newlines become spaces to keep one line per entry; a blank speaker, language
                // "German" and source "Hallo\nzusammen" give "Speaker [German]: [machine
                // transcript] Hallo zusammen".
                sb.append(StringUtils.trim(source.replace('\n', ' ')).toString());
                sb.append('\n');
                if (translation != null && !StringUtils.isBlank(translation)) {
                    sb.append("  -> [");
                    sb.append(editedTranslation != null ? "human-edited transcript" : "machine transcript");
                    sb.append("] ");
                    sb.append(StringUtils.trim(translation.replace('\n', ' ')).toString());
                    sb.append('\n');
                }
            }
        }
    }

    /**
     * True when the state parses and either includes the transcript, drops at least one section in
     * any template, or has a reviewed section; false for unparseable state and for a report whose
     * sections are all unreviewed, with nothing dropped and no transcript.
     */
    public static boolean hasReportContent(String raw) {
        MeetingReportDocument report = parseReportState(raw);
        if (report == null) {
            return false;
        }
        if (report.includeTranscript) {
            return true;
        }
        Iterable values = report.droppedSectionsByTemplate.values();
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                if (!((List) it.next()).isEmpty()) {
                    return true;
                }
            }
        }
        Collection sectionValues = report.sections.values();
        sectionValues.getClass();
        if (!(sectionValues instanceof Collection) || !sectionValues.isEmpty()) {
            Iterator it = sectionValues.iterator();
            while (it.hasNext()) {
                if (((SectionContent) it.next()).reviewed) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Renders stored state as Markdown: a title heading that uses the report title label when the
     * meeting title is blank, the non-blank header lines, one "##" heading and body per section in
     * plan order, and, when includeTranscript is set, a transcript section built from sessions.
     * Blocks are joined with blank lines, trimmed, and end in one newline. State that does not
     * parse goes to Checks.invalidArgument.
     */
    public static String renderMarkdown(MeetingInfo info, String reportJson, MeetingReportExportLabels labels, List sessions, SpeakerResolver switchCallback) {
        int mode = ReportExportConfig.mode;
        reportJson.getClass();
        String machineLabel = labels.machineText;
        String editedLabel = labels.humanEditedText;
        sessions.getClass();
        MeetingReportDocument report = parseReportState(reportJson);
        if (report == null) {
            Checks.invalidArgument("Required value was null.");
            return null;
        }
        String title = info.title;
        ArrayList headerLines = CollectionUtil.arrayListOf(new String[]{"# " + (StringUtils.isBlank(title) ? labels.reportTitle : title), labels.dateLine, labels.languageLine, "> ".concat(labels.accuracyNotice)});
        ArrayList nonBlankLines = new ArrayList();
        for (Object line : headerLines) {
            if (!StringUtils.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList blocks = new ArrayList(nonBlankLines);
        for (SectionKind sectionKind : (List<SectionKind>) report.sectionPlan) {
            // Sections that getDroppedSectionsForTemplate lists as dropped are left out, as are
            // plan kinds with no content.
            if (!report.getDroppedSectionsForTemplate().contains(sectionKind)) {
                SectionContent content = (SectionContent) report.sections.get(sectionKind);
                if (content != null) {
                    blocks.add("## ".concat(content.title));
                    blocks.add(formatNote(content.text, labels.notDiscussed));
                }
            }
        }
        if (report.includeTranscript) {
            blocks.add("## ".concat(labels.transcriptTitle));
            StringBuilder sb = new StringBuilder();
            for (SegmentEntity item : (List<SegmentEntity>) sessions) {
                Object[] headingParts = new String[2];
                String editedTranslation = item.editedTranslationText;
                String editedSource = item.editedSourceText;
                // The heading is the speaker name from switchCallback and the normalized language
                // joined by " · "; null parts are removed, and a blank heading is not written.
                headingParts[0] = switchCallback.invoke(item.speakerRaw);
                String language = item.language;
                headingParts[1] = language != null ? TextNormalizer.normalize(language) : null;
                String heading = CollectionOps.joinToString(ArrayUtils.filterNotNull((String[]) headingParts), " · ", null, null, null, 62);
                if (!StringUtils.isBlank(heading)) {
                    sb.append("### ");
                    sb.append(heading);
                    sb.append("\n\n");
                }
                sb.append("**[");
                sb.append(editedSource != null ? editedLabel : machineLabel);
                sb.append("]** ");
                // Edited source text is used when present, and the label shows whether the edited
                // or the machine text was written.
                String sourceText = editedSource;
                if (sourceText == null) {
                    sourceText = item.sourceText;
                }
                sb.append(StringUtils.trim(sourceText).toString());
                sb.append("\n");
                String translation = editedTranslation != null ? editedTranslation : item.translationText;
                if (translation != null) {
                    // A blank translation is treated like a missing one, so no arrow line is
                    // written for it.
                    if (StringUtils.isBlank(translation)) {
                        translation = null;
                    }
                    if (translation != null) {
                        sb.append("\n→ **[");
                        sb.append(editedTranslation != null ? editedLabel : machineLabel);
                        sb.append("]** ");
                        sb.append(StringUtils.trim(translation).toString());
                        sb.append("\n");
                    }
                }
                sb.append('\n');
            }
            blocks.add(StringUtils.trim(sb.toString()).toString());
        }
        // Trimming drops the blank lines at the ends, and exactly one trailing newline is
        // appended.
        return StringFormat.concat(StringUtils.trim(CollectionOps.joinToString(blocks, "\n\n", null, null, null, 62)).toString(), "\n");
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave unchanged, while the RuntimeException return
        // type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
