/*
 * Keeps one meeting's diagnostic trace as two in-memory buffers of JSON objects, one of named
 * events and one of metrics, and checks every field against a per-name allow-list before storing
 * it. A session begins with start, which clears both buffers and sets the meeting id and clock.
 * recordEvent and recordMetric do nothing until a clock is set, and reset turns recording off
 * again. recordEvent passes each value through sanitizeValue by its schema type, while
 * recordMetric applies its own per-field checks; both hand what survives to buildEvent, which adds
 * the "t" timestamp and the "ev" name. snapshot returns both buffers as JSON arrays, but only for
 * the meeting id that is currently active.
 */
package unnamed;

import kotlin.Pair;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Meeting-scoped session trace with capped, schema-checked events and metrics.
 */
public final class EventLog {
    /**
     * The buffers, clock and meetingId are static, but the recording, reset, start and snapshot
     * methods lock on the instance, so callers go through this one object to share that lock.
     */
    public static final EventLog INSTANCE = new EventLog();

    // Core events are kept when the event buffer is trimmed
    public static final Set CORE_EVENTS = ArrayUtils.setOf(new String[]{
        "session", "engine_start", "preconnect_flush", "twoway", "base",
        "language_mode", "pause", "resume", "stop", "no_hours"});

    /**
     * Event count at which recordEvent starts removing one entry for each new event, so the buffer
     * stops growing at this size.
     */
    private static final int EVENT_SOFT = 1200;

    /**
     * Index below which trimming never removes anything, so the first 400 events of a session stay
     * once recorded.
     */
    private static final int EVENT_RETAIN = 400;

    /**
     * Metric buffer cap; once it is reached, the oldest metric is dropped for each new one.
     */
    private static final int METRIC_MAX = 4096;

    // Largest integer that is exactly representable as a JSON/JavaScript number
    private static final long MAX_SAFE_INTEGER = 9007199254740991L;

    /**
     * Null until start and again after reset; recordEvent and recordMetric return early while it
     * is null, and buildEvent stamps 0 when it is null or its now call throws.
     */
    public static volatile Clock3 clock;

    /**
     * Event buffer, read and trimmed by index in recordEvent under the instance lock.
     */
    public static final RingDeque eventLog = new RingDeque();

    /**
     * Metric buffer, trimmed first in, first out.
     */
    public static final RingDeque metricLog = new RingDeque();

    /**
     * Accepted "engine" values; input is lowercased before the check, so "Cloud" is kept as
     * "cloud".
     */
    public static final Set PLACEMENT_VALUES = ArrayUtils.setOf(new String[]{"cloud", "local", "other"});

    /**
     * Accepted "phase" values for the stop event; input is uppercased before the check, so
     * "paused" becomes "PAUSED".
     */
    public static final Set STATE_VALUES = ArrayUtils.setOf(new String[]{
        "IDLE", "CONNECTING", "RECORDING", "PAUSING", "PAUSED", "STOPPING"});

    /**
     * Accepted values for VIA-typed fields, used by both twoway.via and language_mode.reason.
     */
    public static final Set REASON_VALUES = ArrayUtils.setOf(new String[]{
        "preload", "stale", "base_joined", "multilingual", "evidence", "turns",
        "base", "manual", "other"});

    /**
     * Accepted requested and effective language_mode values, matched after lowercasing.
     */
    public static final Set TARGET_VALUES = ArrayUtils.setOf(new String[]{"target", "pair", "auto"});

    /**
     * Accepted language_mode actions, matched after lowercasing.
     */
    public static final Set ACTION_VALUES = ArrayUtils.setOf(new String[]{
        "start", "restore", "choose_target", "choose_pair", "swap", "recent_pair", "auto_on", "auto_off",
        "lock", "unlock", "restore_target", "dismiss_notice", "keep_multilingual_target",
        "suggest_pair", "auto_effective_change", "boundary_rebase"});

    /**
     * Accepted language_mode notices.
     */
    public static final Set NOTICE_VALUES =
        ArrayUtils.setOf(new String[]{"suggestion", "automatic_change", "multilingual"});

    /**
     * Accepted preconnect_flush release values.
     */
    public static final Set READY_VALUES = ArrayUtils.setOf(new String[]{"ready", "timeout"});

    /**
     * The strings classifyError can return; an "err" string is kept only if it equals one of these
     * exactly, with no case folding.
     */
    public static final Set ERROR_KINDS = ArrayUtils.setOf(new String[]{
        "timeout", "dns", "connect", "tls", "io", "security", "argument", "state", "cancelled", "other"});

    /**
     * Two bare 2-3 letter codes joined by a hyphen, such as "en-fr"; a script or region subtag
     * makes the pair fail to match.
     */
    public static final Dispatcher LANGUAGE_PAIR_PATTERN =
        new Dispatcher("^([A-Za-z]{2,3})-([A-Za-z]{2,3})$");

    // Allowed fields and their value types for each event name
    public static final Map eventSchemas = MapFactory.mapOf(
        new Pair("session", MapFactory.mapOf(
            new Pair("meeting", ValueType.ID),
            new Pair("engine", ValueType.ENGINE),
            new Pair("base", ValueType.LANGUAGE),
            new Pair("resumedAtMs", ValueType.COUNT))),
        new Pair("engine_start", MapFactory.mapOf(
            new Pair("engine", ValueType.ENGINE),
            new Pair("run", ValueType.COUNT),
            new Pair("twoWay", ValueType.LANGUAGE_PAIR),
            new Pair("base", ValueType.LANGUAGE),
            new Pair("spkOffset", ValueType.COUNT),
            new Pair("baseI", ValueType.COUNT),
            new Pair("baseMs", ValueType.COUNT))),
        new Pair("preconnect_flush", MapFactory.mapOf(
            new Pair("bufferedMs", ValueType.COUNT),
            new Pair("waitedMs", ValueType.COUNT),
            new Pair("release", ValueType.PRECONNECT_RELEASE))),
        new Pair("twoway", MapFactory.mapOf(
            new Pair("on", ValueType.FLAG),
            new Pair("via", ValueType.VIA),
            new Pair("pair", ValueType.LANGUAGE_PAIR),
            new Pair("evid", ValueType.LANGUAGE_EVIDENCE))),
        new Pair("base", MapFactory.mapOf(
            new Pair("to", ValueType.LANGUAGE),
            new Pair("from", ValueType.LANGUAGE),
            new Pair("interpreting", ValueType.FLAG))),
        new Pair("language_mode", MapFactory.mapOf(
            new Pair("requested", ValueType.LANGUAGE_MODE),
            new Pair("effective", ValueType.LANGUAGE_MODE),
            new Pair("locked", ValueType.FLAG),
            new Pair("target", ValueType.LANGUAGE),
            new Pair("pair", ValueType.LANGUAGE_PAIR),
            new Pair("action", ValueType.LANGUAGE_MODE_ACTION),
            new Pair("boundary", ValueType.COUNT),
            new Pair("reason", ValueType.VIA),
            new Pair("evid", ValueType.LANGUAGE_EVIDENCE),
            new Pair("notice", ValueType.LANGUAGE_MODE_NOTICE))),
        new Pair("pause", EmptyMaps.INSTANCE),
        new Pair("resume", EmptyMaps.INSTANCE),
        new Pair("stop", Collections.singletonMap("phase", ValueType.PHASE)),
        new Pair("no_hours", EmptyMaps.INSTANCE),
        new Pair("bcast", Collections.singletonMap("on", ValueType.FLAG)),
        new Pair("bcast_restart", EmptyMaps.INSTANCE),
        new Pair("anchor_sum", MapFactory.mapOf(
            new Pair("n", ValueType.COUNT),
            new Pair("totalN", ValueType.COUNT),
            new Pair("iMax", ValueType.COUNT),
            new Pair("srcMismatchN", ValueType.COUNT))),
        new Pair("anchor", MapFactory.mapOf(
            new Pair("i", ValueType.COUNT),
            new Pair("rule", ValueType.ANCHOR_RULE),
            new Pair("lang", ValueType.LANGUAGE),
            new Pair("len", ValueType.COUNT),
            new Pair("cands", ValueType.COUNT),
            new Pair("back", ValueType.COUNT),
            new Pair("srcLen", ValueType.COUNT),
            new Pair("srcMismatch", ValueType.FLAG))),
        new Pair("autovoice", MapFactory.mapOf(
            new Pair("sp", ValueType.SPEAKER),
            new Pair("ok", ValueType.FLAG),
            new Pair("bytes", ValueType.COUNT),
            new Pair("waitMs", ValueType.COUNT),
            new Pair("speakMs", ValueType.COUNT))),
        new Pair("autovoice_skip", MapFactory.mapOf(
            new Pair("sp", ValueType.SPEAKER),
            new Pair("why", ValueType.AUTOVOICE_SKIP),
            new Pair("n", ValueType.COUNT))),
        new Pair("autovoice_fail", MapFactory.mapOf(
            new Pair("sp", ValueType.SPEAKER),
            new Pair("err", ValueType.ERROR))),
        new Pair("name_merge_hint", Collections.singletonMap("speakers", ValueType.SPEAKERS)),
        new Pair("names", MapFactory.mapOf(
            new Pair("n", ValueType.COUNT),
            new Pair("applied", ValueType.COUNT))),
        new Pair("salience", MapFactory.mapOf(
            new Pair("key", ValueType.COUNT),
            new Pair("window", ValueType.COUNT)))
    );

    /**
     * Empty text, or comma-separated groups of three colon-separated digit runs such as
     * "0:01:02,0:01:05"; used for the metric field "cand".
     */
    public static final Dispatcher TIMESTAMP_PATTERN =
        new Dispatcher("^(?:[0-9]+:[0-9]+:[0-9]+(?:,[0-9]+:[0-9]+:[0-9]+)*)?$");

    // Language tag: 2-3 letter language, optional 4-letter script, optional region
    public static final Dispatcher LANGUAGE_TAG_PATTERN =
        new Dispatcher("^([A-Za-z]{2,3})(?:-([A-Za-z]{4}))?(?:-([A-Za-z]{2}|[0-9]{3}))?$");

    /**
     * Checked against the lowercased language subtag only, so "cmn-Hans" passes because "cmn" is
     * listed.
     */
    public static final Set SUPPORTED_LANGUAGES = ArrayUtils.setOf(new String[]{
        "af", "ar", "az", "be", "bg", "bs", "ca", "cmn", "cs", "cy", "da", "de",
        "el", "en", "es", "et", "fa", "fi", "fr", "gl", "he", "hi", "hr", "hu",
        "hy", "id", "is", "it", "ja", "kk", "kn", "ko", "lt", "lv", "mi", "mk",
        "mr", "ms", "ne", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sr",
        "sv", "sw", "ta", "th", "tl", "tr", "uk", "ur", "vi", "yue", "zh"});

    // Non-negative integral value within the safe integer range, else null
    public static Long toSafeLong(Object value) {
        // Floating, big-number, string and boolean values all yield null even when they hold a
        // whole number, so 3.0 is rejected.
        long n;
        if (value instanceof Byte) {
            n = ((Number) value).byteValue();
        } else if (value instanceof Short) {
            n = ((Number) value).shortValue();
        } else if (value instanceof Integer) {
            n = ((Number) value).intValue();
        } else if (value instanceof Long) {
            n = ((Number) value).longValue();
        } else {
            return null;
        }
        if (0L <= n && n <= MAX_SAFE_INTEGER) {
            return n;
        }
        return null;
    }

    // Canonical form of a supported language tag, "other" for anything else
    public static String normalizeLanguage(String tag) {
        // Null passes through as null so a missing field stays missing, whereas any non-matching
        // or unsupported tag becomes "other".
        if (tag == null) {
            return null;
        }
        PatternMatch match = LANGUAGE_TAG_PATTERN.match(tag);
        if (match != null) {
            // Example: "EN-latn-us" gives language "en", script "Latn" and region "US", so the
            // result is "en-Latn-US".
            String language = ((String) ((GroupList) match.groups()).get(1)).toLowerCase(Locale.ROOT);
            if (SUPPORTED_LANGUAGES.contains(language)) {
                String script = (String) ((GroupList) match.groups()).get(2);
                // An empty group means the tag had no script subtag.
                if (script.length() > 0) {
                    script = script.toLowerCase(Locale.ROOT);
                    // Script subtags are title-cased
                    script = String.valueOf(script.charAt(0)).toUpperCase(Locale.ROOT) + script.substring(1);
                } else {
                    script = null;
                }
                String region = (String) ((GroupList) match.groups()).get(3);
                if (region.length() > 0) {
                    // Letter regions are uppercased, but a three-digit numeric region such as
                    // "419" contains no letter and is left as written.
                    for (int index = 0; index < region.length(); index++) {
                        if (!Character.isDigit(region.charAt(index))) {
                            region = region.toUpperCase(Locale.ROOT);
                            break;
                        }
                    }
                } else {
                    region = null;
                }
                StringBuilder normalized = new StringBuilder(language);
                if (script != null) {
                    normalized.append('-').append(script);
                }
                if (region != null) {
                    normalized.append('-').append(region);
                }
                return normalized.toString();
            }
        }
        // Reached both when the pattern fails, as for "english", and when the language is not
        // supported, as for "xx-US".
        return "other";
    }

    /**
     * Socket timeout, unknown-host, connect and TLS exceptions all extend IOException, so they are
     * tested before IOException; otherwise they would all map to "io". Any throwable that matches
     * no test maps to "other".
     */
    public static String classifyError(Throwable error) {
        if (error instanceof SocketTimeoutException) {
            return "timeout";
        }
        if (error instanceof UnknownHostException) {
            return "dns";
        }
        if (error instanceof ConnectException) {
            return "connect";
        }
        if (error instanceof SSLException) {
            return "tls";
        }
        if (error instanceof IOException) {
            return "io";
        }
        if (error instanceof SecurityException) {
            return "security";
        }
        if (error instanceof IllegalArgumentException) {
            return "argument";
        }
        if (error instanceof IllegalStateException) {
            return "state";
        }
        if (error instanceof CancellationException) {
            return "cancelled";
        }
        return "other";
    }

    // Integer in 0..999999 from a number or a 1-6 digit string, else null
    public static Integer toBoundedInt(Object value) {
        // Unlike toSafeLong, this also accepts decimal digit strings, and it caps the result at
        // 999999 so it fits an int.
        Long candidate;
        if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            candidate = toSafeLong(value);
        } else if (value instanceof String) {
            String text = (String) value;
            // Six digits at most, so a string can never exceed 999999; "007" parses to 7, while
            // "-5", "1e3" and "1234567" give null.
            Pattern pattern = Pattern.compile("^[0-9]{1,6}$");
            candidate = pattern.matcher(text).matches() ? Long.valueOf(Long.parseLong(text)) : null;
        } else {
            candidate = null;
        }
        // A number such as 1000000 passes toSafeLong but fails here and yields null.
        if (candidate != null && candidate.longValue() <= 999999L) {
            return (int) candidate.longValue();
        }
        return null;
    }

    /**
     * Null values are skipped, so absent fields are left out rather than written as JSON null. "t"
     * and "ev" are put after the entries, so they overwrite any entry with the same key.
     */
    public static JSONObject buildEvent(String event, Pair[] entries) {
        try {
            JSONObject object = new JSONObject();
            for (Pair entry : entries) {
                String key = (String) entry.getFirst();
                Object value = entry.getSecond();
                if (value != null) {
                    object.put(key, value);
                }
            }
            long now;
            try {
                // Reading the volatile field once keeps the null check and the now call on the
                // same clock even if reset clears it in the meantime.
                Clock3 clockRef = clock;
                now = clockRef != null ? ((Number) clockRef.now()).longValue() : 0L;
            } catch (Throwable error) {
                now = 0L;
            }
            // Clamped into 0..2^53-1 so the timestamp stays a non-negative, exactly representable
            // number.
            object.put("t", Math.max(0L, Math.min(now, MAX_SAFE_INTEGER)));
            object.put("ev", event);
            return object;
        } catch (Throwable error) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw sneakyThrow(error);
        }
    }

    // Sanitized field value; null drops the field, "other" marks an unrecognised value
    public static Object sanitizeValue(ValueType type, Object raw) {
        // ID, COUNT, FLAG and LANGUAGE reject input by returning null, while the enumerated types
        // reject by breaking to the shared "other" at the end.
        try {
            switch (type) {
                case ID:
                case COUNT:
                    return toSafeLong(raw);
                case FLAG: {
                    if (raw instanceof Boolean) {
                        // Booleans become 1 or 0; integers pass only when they are 0 or 1, and
                        // anything else, such as 2 or "true", drops the field instead of becoming
                        // "other".
                        return ((Boolean) raw).booleanValue() ? 1 : 0;
                    }
                    Long flag = toSafeLong(raw);
                    if (flag != null && (flag.longValue() == 0L || flag.longValue() == 1L)) {
                        return (int) flag.longValue();
                    }
                    return null;
                }
                case LANGUAGE:
                    // A non-string becomes null, which drops the field; a string never does, since
                    // normalizeLanguage returns "other" for anything unsupported.
                    return normalizeLanguage(raw instanceof String ? (String) raw : null);
                case LANGUAGE_PAIR: {
                    if (!(raw instanceof String)) {
                        return null;
                    }
                    // Example: "EN-Fr" normalizes each side to give "en-fr"; "en-xx" matches but
                    // "xx" is unsupported, so it breaks to "other", as does "en-US-fr", which
                    // fails the pattern.
                    PatternMatch match = LANGUAGE_PAIR_PATTERN.match((String) raw);
                    if (match == null) {
                        break;
                    }
                    String from = normalizeLanguage((String) ((GroupList) match.groups()).get(1));
                    String to = normalizeLanguage((String) ((GroupList) match.groups()).get(2));
                    if (from != null && to != null && !from.equals("other") && !to.equals("other")) {
                        return from + "-" + to;
                    }
                    break;
                }
                case LANGUAGE_EVIDENCE: {
                    if (!(raw instanceof Map)) {
                        return null;
                    }
                    TreeMap<String, Long> counts = new TreeMap<>();
                    int rawEntries = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) raw).entrySet()) {
                        Object rawKey = entry.getKey();
                        Object rawCount = entry.getValue();
                        // Stops after 32 raw entries have been examined or 16 distinct normalized
                        // keys collected; skipped entries still count toward the 32.
                        if (rawEntries >= 32 || counts.size() >= 16) {
                            break;
                        }
                        // Keys are normalized, so "EN" and "en" merge: {"EN": 3, "en": 2} gives en
                        // = 5, and unsupported keys all pool under "other".
                        String key = normalizeLanguage(rawKey instanceof String ? (String) rawKey : null);
                        if (key != null && rawCount != null) {
                            Long countValue = toSafeLong(rawCount);
                            if (countValue != null) {
                                Long previous = counts.get(key);
                                long total = (previous != null ? previous.longValue() : 0L) + countValue.longValue();
                                // Saturates at 2^53-1 instead of overflowing when many counts are
                                // summed.
                                if (total > MAX_SAFE_INTEGER) {
                                    total = MAX_SAFE_INTEGER;
                                }
                                counts.put(key, total);
                            }
                        }
                        rawEntries++;
                    }
                    // An empty or wholly invalid map still yields an empty object, so the field is
                    // kept.
                    JSONObject object = new JSONObject();
                    for (Map.Entry<String, Long> entry : counts.entrySet()) {
                        object.put(entry.getKey(), entry.getValue().longValue());
                    }
                    return object;
                }
                case ENGINE:
                    if (raw instanceof String) {
                        String value = ((String) raw).toLowerCase(Locale.ROOT);
                        if (PLACEMENT_VALUES.contains(value)) {
                            return value;
                        }
                    }
                    break;
                case PHASE:
                    if (raw instanceof String) {
                        // Phase is the only enumerated field folded to uppercase, to match
                        // STATE_VALUES.
                        String value = ((String) raw).toUpperCase(Locale.ROOT);
                        if (STATE_VALUES.contains(value)) {
                            return value;
                        }
                    }
                    break;
                case VIA:
                    if (raw instanceof String) {
                        String value = ((String) raw).toLowerCase(Locale.ROOT);
                        if (REASON_VALUES.contains(value)) {
                            return value;
                        }
                    }
                    break;
                case LANGUAGE_MODE:
                    if (raw instanceof String) {
                        String value = ((String) raw).toLowerCase(Locale.ROOT);
                        if (TARGET_VALUES.contains(value)) {
                            return value;
                        }
                    }
                    break;
                case LANGUAGE_MODE_ACTION:
                    if (raw instanceof String) {
                        String value = ((String) raw).toLowerCase(Locale.ROOT);
                        if (ACTION_VALUES.contains(value)) {
                            return value;
                        }
                    }
                    break;
                case LANGUAGE_MODE_NOTICE:
                    if (raw instanceof String) {
                        String value = ((String) raw).toLowerCase(Locale.ROOT);
                        if (NOTICE_VALUES.contains(value)) {
                            return value;
                        }
                    }
                    break;
                case PRECONNECT_RELEASE:
                    if (raw instanceof String) {
                        String value = ((String) raw).toLowerCase(Locale.ROOT);
                        if (READY_VALUES.contains(value)) {
                            return value;
                        }
                    }
                    break;
                case ANCHOR_RULE:
                    if (raw instanceof String) {
                        String value = ((String) raw).toLowerCase(Locale.ROOT);
                        // Shares ruleValues with the metric field "rule", but only here is the
                        // input lowercased first.
                        if (ruleValues.contains(value)) {
                            return value;
                        }
                    }
                    break;
                case AUTOVOICE_SKIP:
                    if (raw instanceof String) {
                        String value = ((String) raw).toLowerCase(Locale.ROOT);
                        // Accepted skip reasons, matched after lowercasing; unlike the other
                        // enumerations they have no shared constant.
                        if (ArrayUtils.setOf(new String[]{"short", "window", "busy", "quality", "retry", "overlap"})
                                .contains(value)) {
                            return value;
                        }
                    }
                    break;
                case SPEAKER: {
                    // Accepts a number or a digit string up to 999999; anything else breaks to
                    // "other".
                    Integer speaker = toBoundedInt(raw);
                    if (speaker == null) {
                        break;
                    }
                    return speaker;
                }
                case SPEAKERS: {
                    List speakers;
                    if (raw instanceof Collection) {
                        // A collection is copied into a list; a string is split on "+", and the -1
                        // limit keeps empty pieces.
                        speakers = new ArrayList<>((Collection) raw);
                    } else if (raw instanceof String) {
                        speakers = Arrays.asList(((String) raw).split("\\+", -1));
                    } else {
                        break;
                    }
                    // Between one and eight speakers are allowed, and an empty or longer list
                    // breaks to "other". Example: "3+012" gives "3+12", while "3++4" has an empty
                    // item and gives "other".
                    if (!speakers.isEmpty() && speakers.size() <= 8) {
                        List<Integer> ids = new ArrayList<>(speakers.size());
                        for (Object item : speakers) {
                            Integer id = item != null ? toBoundedInt(item) : null;
                            if (id == null) {
                                // A single bad item marks the whole list as "other" rather than
                                // dropping just that item.
                                return "other";
                            }
                            ids.add(id);
                        }
                        StringBuilder joined = new StringBuilder();
                        for (Integer id : ids) {
                            if (joined.length() > 0) {
                                joined.append('+');
                            }
                            joined.append(id);
                        }
                        return joined.toString();
                    }
                    break;
                }
                case ERROR:
                    if (raw instanceof Throwable) {
                        return classifyError((Throwable) raw);
                    }
                    // Strings must already be a valid kind in exact case, so "TLS" gives "other".
                    if (raw instanceof String && ERROR_KINDS.contains(raw)) {
                        return raw;
                    }
                    break;
                default:
                    Log2.unreachable();
                    return null;
            }
            // Shared end point for every case that breaks out of the switch.
            return "other";
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns without recording before start, after reset, and for any event name absent from
     * eventSchemas. Events whose schema is empty, such as "pause", keep only "t" and "ev".
     */
    public final synchronized void recordEvent(String event, Pair... entries) {
        if (clock == null) {
            return;
        }
        Map fields = (Map) eventSchemas.get(event);
        if (fields == null) {
            return;
        }
        ArrayList<Pair> safe = new ArrayList<>();
        for (Pair entry : entries) {
            String key = (String) entry.getFirst();
            Object raw = entry.getSecond();
            if (raw != null) {
                // Keys outside the event's schema, and keys with null values, are silently left
                // out.
                ValueType type = (ValueType) fields.get(key);
                if (type != null) {
                    Object value = sanitizeValue(type, raw);
                    if (value != null) {
                        safe.add(new Pair(key, value));
                    }
                }
            }
        }
        JSONObject data = buildEvent(event, safe.toArray(new Pair[0]));

        // Example: with 1200 events, where indexes 400 and 401 hold "session" and "pause" and
        // index 402 holds "anchor", index 402 is removed and the new event brings the count back
        // to 1200.
        if (eventLog.size >= EVENT_SOFT) {
            // Drop the first non-core event after the retained head, or the event at the head boundary
            int retainFrom = EVENT_RETAIN;
            while (retainFrom < eventLog.size
                    && CORE_EVENTS.contains(((JSONObject) eventLog.get(retainFrom)).optString("ev"))) {
                retainFrom++;
            }
            // If every event from index 400 on is core, the one at index 400 is removed anyway, so
            // one entry is still removed for each one added.
            eventLog.removeAt(retainFrom < eventLog.size ? retainFrom : EVENT_RETAIN);
        }
        eventLog.addLast(data);
    }

    // Allowed fields for each metric name
    public static final Map allowedFields = MapFactory.mapOf(
        new Pair("a2_engine", ArrayUtils.setOf(new String[]{"r", "baseI", "baseMs"})),
        new Pair("a2_message", ArrayUtils.setOf(new String[]{
            "r", "m", "tokens", "fo", "ft", "po", "pt", "ep", "finished"})),
        new Pair("a2_original", ArrayUtils.setOf(new String[]{
            "r", "m", "tok", "q", "i", "rule", "content", "len",
            "srcLen", "closedBefore", "start", "end", "lang"})),
        new Pair("a2_anchor", ArrayUtils.setOf(new String[]{
            "r", "m", "tok", "q", "i", "rule", "lang", "len", "cands",
            "cand", "candCut", "openI", "lastTrI", "back", "srcLen", "trBefore",
            "closeN", "closeFromI", "closeToI"})),
        new Pair("a2_endpoint", ArrayUtils.setOf(new String[]{
            "r", "m", "tok", "kind", "n", "fromI", "toI"})));

    /**
     * Anchor rules accepted both for the event field typed ANCHOR_RULE and for the metric field
     * "rule".
     */
    public static final Set ruleValues = ArrayUtils.setOf(new String[]{
        "drop", "punct", "tail", "first", "speaker", "gap", "split", "append",
        "glue", "fifo", "lag", "open", "fallback"});

    /**
     * Accepted metric "kind" values, compared exactly.
     */
    public static final Set kindValues = ArrayUtils.setOf(new String[]{"<seg>", "<end>", "<fin>"});

    /**
     * Uses the same gating as recordEvent, but checks keys against allowedFields and applies its
     * own per-key rules instead of sanitizeValue. A rejected value is dropped; only "lang" can
     * become "other".
     */
    public final synchronized void recordMetric(String event, Pair... entries) {
        if (clock == null) {
            return;
        }
        Set fields = (Set) allowedFields.get(event);
        if (fields == null) {
            return;
        }
        ArrayList<Pair> safe = new ArrayList<>();
        for (Pair entry : entries) {
            String key = (String) entry.getFirst();
            Object value = entry.getSecond();
            if (fields.contains(key) && value != null) {
                switch (key) {
                    case "cand": {
                        String text = value.toString();
                        // Converted with toString, then kept only if it is at most 1024 characters
                        // and shaped like TIMESTAMP_PATTERN, so an empty string is kept.
                        value = text.length() <= 1024 && TIMESTAMP_PATTERN.matches(text) ? text : null;
                        break;
                    }
                    case "kind":
                        value = value.toString();
                        if (!kindValues.contains(value)) {
                            value = null;
                        }
                        break;
                    case "lang":
                        // Unlike rule and kind, lang is never dropped here, because unsupported
                        // tags become "other".
                        value = normalizeLanguage(value.toString());
                        break;
                    case "rule":
                        value = value.toString();
                        // Exact match with no lowercasing, so "Tail" is dropped.
                        if (!ruleValues.contains(value)) {
                            value = null;
                        }
                        break;
                    default:
                        // Every other metric field must be an Int or Long
                        if (!(value instanceof Integer) && !(value instanceof Long)) {
                            value = null;
                        }
                        break;
                }
                if (value != null) {
                    safe.add(new Pair(key, value));
                }
            }
        }
        Pair[] sanitized = safe.toArray(new Pair[0]);

        // No entry is protected here, unlike the core events in recordEvent; the oldest metric
        // goes first.
        if (metricLog.size >= METRIC_MAX) {
            metricLog.removeFirst();
        }
        metricLog.addLast(buildEvent(event, sanitized));
    }

    /**
     * With the clock null, record calls return early until start runs again, and snapshot returns
     * null for every id.
     */
    public final synchronized void reset() {
        eventLog.clear();
        metricLog.clear();
        meetingId = null;
        clock = null;
    }

    /**
     * Id of the active session, or null when there is none; start sets it and reset clears it.
     */
    public static Long meetingId;

    // Copies both buffers if the given id is the active meeting
    public final Snapshot snapshot(long meetingId) {
        // The buffers are read under the same lock as recordEvent and recordMetric, so a snapshot
        // never sees a half-finished trim or append.
        synchronized (this) {
            Long current = EventLog.meetingId;
            // A stale or wrong id yields null rather than another meeting's data.
            if (current != null && current.longValue() == meetingId) {
                JSONArray events = new JSONArray();
                Iterator eventIterator = eventLog.iterator();
                while (eventIterator.hasNext()) {
                    events.put((JSONObject) eventIterator.next());
                }
                JSONArray metrics = new JSONArray();
                Iterator metricIterator = metricLog.iterator();
                while (metricIterator.hasNext()) {
                    metrics.put((JSONObject) metricIterator.next());
                }
                return new Snapshot(meetingId, events, metrics);
            }
        }
        return null;
    }

    /**
     * A negative id is rejected before any state changes. The buffers are then cleared so a new
     * meeting never inherits the previous one's entries.
     */
    public final synchronized void start(long meetingId, Clock3 clock) {
        if (meetingId < 0L) {
            throw new IllegalArgumentException("meeting id must be non-negative");
        }
        eventLog.clear();
        metricLog.clear();
        EventLog.meetingId = meetingId;
        // Setting the clock is what enables recordEvent and recordMetric; a null clock leaves
        // recording off.
        EventLog.clock = clock;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unchanged; the declared return type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
