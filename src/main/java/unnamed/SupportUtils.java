/*
 * Gathers static helpers: index and range checks that build readable failure messages, and binary
 * searches over sorted text runs. It also adjusts selection boundaries for bidirectional text and
 * encodes and decodes keyed notes as JSON within count and size limits. Further helpers run a
 * startup step for notification delegation and emit Compose nodes or read composition locals.
 * toJson and parseJsonReport keep the same limits: 32 keys, 262144 text characters, 40 model
 * characters and no negative timestamps. Subclasses supply the abstract accumulator and event
 * methods, and the only state shared between calls is the public static fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class SupportUtils {

    /**
     * Public, static and non-final, so any code can replace it; no method in this class touches
     * it.
     */
    public static SharedHolder holder;

    // ComposeUiNode.Companion, as R8 merged its holder here.
    public static final ComposeNodeCompanion companion = ComposeUiCompanionHolder.companion;

    // Arrangements R8 merged here: d_2 Arrangement.Top, b_2 Arrangement.spacedBy(8.dp).
    public static final Arrangements.Fixed d_2 = Arrangements.Fixed.TOP;
    public static final SpacedBy b_2 = new SpacedBy(8.0F);

    public abstract void apply(Accumulator memory);

    public abstract void merge(Accumulator to, Accumulator from);

    /**
     * Default accumulation adds the whole collection to the accumulator in one call; subclasses
     * may override it.
     */
    public void addAllTo(Accumulator memory, Collection events) {
        memory.addAll(events);
    }

    /**
     * The per-language variants JSON of one generated text, as the 5 to 6 migration fills it from
     * a meeting's single text: {"<language>": {"text", "generatedAt" (epoch seconds of
     * timestampMs), "model": "", "reviewed": true}}, the text being the one the meeting showed.
     * A null text gives "{}".
     */
    public static String variantsJson(long timestampMs, String text, String language) {
        JSONObject root = new JSONObject();
        if (text == null) {
            return root.toString();
        }
        try {
            JSONObject entry = new JSONObject();
            entry.put("text", text);
            // Integer division truncates toward zero: 1999 ms gives 1 and -1500 ms gives -1.
            entry.put("generatedAt", timestampMs / 1000L);
            entry.put("model", "");
            entry.put("reviewed", true);
            root.put(language, entry);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return root.toString();
    }

    public abstract void handleEvent(Event event);

    public abstract long getTimeout();

    public abstract MediaTypeConstants getProvider();

    /**
     * Matches exact, case-sensitive protocol names. A null argument throws NullPointerException
     * from the string switch, and any other name goes to Checks.fail; the null return is reached
     * only if that call returns.
     */
    public static ProtocolVersion parseTlsVersion(String tlsVersion) {
        switch (tlsVersion) {
            case "TLSv1.3": return ProtocolVersion.TLS_1_3;
            case "TLSv1.2": return ProtocolVersion.TLS_1_2;
            case "TLSv1.1": return ProtocolVersion.TLS_1_1;
            case "TLSv1":   return ProtocolVersion.TLS_1_0;
            case "SSLv3":   return ProtocolVersion.SSL_3_0;
            default:
                Checks.fail("Unexpected TLS version: ".concat(tlsVersion));
                return null;
        }
    }

    /**
     * Checks a negative index first, then a negative size, so index -1 with size -3 still gets the
     * index message. Only a non-negative index with a negative size goes to Checks.fail. Otherwise
     * the index is reported as too large, for example "start index (7) must not be greater than
     * size (5)".
     */
    public static String badPositionIndexes(String type, int index, int size) {
        if (index < 0) {
            return TermTopicUtils.formatMessage(
                    "%s (%s) must not be negative",
                    type,
                    Integer.valueOf(index)
            );
        } else if (size < 0) {
            Checks.fail(StringFormat.prefixed(size, "negative size: "));
            return null;
        } else {
            return TermTopicUtils.formatMessage(
                    "%s (%s) must not be greater than size (%s)",
                    type,
                    Integer.valueOf(index),
                    Integer.valueOf(size)
            );
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. On failure, start is blamed first if it lies outside [0,
     * size], then end if it lies outside [0, size]; otherwise the pair is inverted. For example
     * start 2, end 1, size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start < 0 || start > size)
                    ? badPositionIndexes("start index", start, size)
                    : (end < 0 || end > size)
                    ? badPositionIndexes("end index", end, size)
                    : TermTopicUtils.formatMessage(
                    "end index (%s) must not be less than start index (%s)",
                    Integer.valueOf(end),
                    Integer.valueOf(start)
            )
            );
        }
    }

    /**
     * Valid indexes satisfy 0 <= index < size, so index 5 with size 5 fails with "index (5) must
     * be less than size (5)". A negative index reports only the index.
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A non-negative index with a negative size is reported through Checks.fail instead of
            // an IndexOutOfBoundsException.
            if (size < 0) {
                Checks.fail(StringFormat.prefixed(size, "negative size: "));
                return;
            }
            message = TermTopicUtils.formatMessage(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    Integer.valueOf(index),
                    Integer.valueOf(size)
            );
        } else {
            message = TermTopicUtils.formatMessage(
                    "%s (%s) must not be negative",
                    "index",
                    Integer.valueOf(index)
            );
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Binary search for the run whose half-open range [startIndex, endIndex) holds offset; runs
     * must be sorted and non-overlapping. It returns that run's index, or ~insertionPoint, which
     * is always negative. With runs [0,3), [3,7), [7,10), offset 5 returns 1 and offset 10 returns
     * ~3, which is -4.
     */
    public static int findRunIndexByStart(int offset, List<RunInfo> runs) {
        int lo = 0;
        int hi = runs.size() - 1;
        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            RunInfo run = runs.get(mid);
            int c;
            if (run.startIndex > offset) {
                c = 1;
            } else if (run.endIndex <= offset) {
                c = -1;
            } else {
                c = 0;
            }
            if (c < 0) {
                lo = mid + 1;
            } else if (c > 0) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // lo is where offset would be inserted; the complement keeps insertion point 0 apart from
        // a found index 0 by turning it into -1.
        return ~lo;
    }

    /**
     * Same search as findRunIndexByStart, keyed on the line range [startLineIndex, endLineIndex)
     * instead of on character offsets.
     */
    public static int findRunIndexByEnd(int offset, ArrayList<RunInfo> runs) {
        int lo = 0;
        int hi = runs.size() - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            RunInfo run = runs.get(mid);
            int c;
            if (run.startLineIndex > offset) {
                c = 1;
            } else if (run.endLineIndex <= offset) {
                c = -1;
            } else {
                c = 0;
            }
            if (c < 0) {
                lo = mid + 1;
            } else if (c > 0) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /**
     * Searches the half-open vertical ranges [top, bottom). Positions at or below 0 clamp to index
     * 0. Positions at or past the bottom of the last run clamp to the last index. A
     * position in a gap between runs yields a negative complement, as in the other searches.
     */
    public static int findRunIndexByPosition(ArrayList<RunInfo> runs, float position) {
        if (position <= 0.0f) {
            return 0;
        } else if (position >= runs.get(runs.size() - 1).bottom) {
            return runs.size() - 1;
        } else {
            int lo = 0;
            int hi = runs.size() - 1;
            // Between the two clamps the same half-open search runs on [top, bottom).
            while (lo <= hi) {
                int mid = (lo + hi) >>> 1;
                RunInfo run = runs.get(mid);
                int c;
                if (run.top > position) {
                    c = 1;
                } else if (run.bottom <= position) {
                    c = -1;
                } else {
                    c = 0;
                }
                if (c < 0) {
                    lo = mid + 1;
                } else if (c > 0) {
                    hi = mid - 1;
                } else {
                    return mid;
                }
            }
            return ~lo;
        }
    }

    /**
     * Position and size are packed longs, and the rectangle runs from the offset to offset plus
     * size. Offset (10, 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
     */
    public static FloatRect toRect(long position, long size) {
        float left = PackedOffset.x(position);
        float top = PackedOffset.y(position);
        float right = PackedOffset.x(position) + PackedSize.width(size);
        float bottom = PackedOffset.y(position) + PackedSize.height(size);
        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Visits in order each non-empty run that overlaps the half-open range [min, max). It starts
     * at the run containing min and stops at the first run starting at or after max. Runs whose
     * startIndex equals endIndex are skipped but do not end the walk.
     */
    public static void forEachIntersecting(ArrayList<RunInfo> runs, long range, UnaryCallback action) {
        int startIndex = findRunIndexByStart(PackedRange.min(range), runs);
        int size = runs.size();
        for (int i = startIndex; i < size; i++) {
            RunInfo run = runs.get(i);
            if (run.startIndex >= PackedRange.max(range)) {
                return;
            }
            if (run.startIndex != run.endIndex) {
                action.invoke(run);
            }
        }
    }

    public static int ceilToInt(float value) {
        // Ceil first, then round the already whole float to int: 2.1 gives 3 and -2.5 gives -2.
        // Values beyond int range saturate through Math.round.
        return Math.round((float) Math.ceil(value));
    }

    /**
     * Treats direction() == 1 as right-to-left. The start boundary comes from baselineValue() on
     * startLine, the end boundary from endLayout() on endLine.
     */
    public static SelectionRange createBidiLayout(TextLayoutMetrics metrics, BidiResolver resolver) {
        boolean rtl = metrics.direction() == 1;
        return new SelectionRange(
                getOffsetForBidi(metrics.baselineValue(), rtl, true, metrics.startLine(), resolver),
                getOffsetForBidi(metrics.endLayout(), rtl, false, metrics.endLine(), resolver),
                rtl
        );
    }

    /**
     * When targetLine is not the layout's own line, the raw start or end offset is used directly;
     * only on that line does the offset go through the resolver.
     */
    public static Boundary getOffsetForBidi(SelectableText layout, boolean rtl, boolean isStart, int targetLine, BidiResolver resolver) {
        int offset = isStart ? layout.startOffset : layout.endOffset;
        if (targetLine != layout.line) {
            return layout.boundaryAt(offset);
        }
        long resolved = resolver.resolve(layout, offset);
        // The resolved value packs two offsets: high 32 bits and low 32 bits.
        long boundaryOffset = ((rtl ^ isStart) ? resolved >> 32 : 0xFFFFFFFFL & resolved);
        return layout.boundaryAt((int) boundaryOffset);
    }

    /**
     * Chooses the boundary for the dragged handle, whose caret offset is the layout's start or end
     * depending on isStartHandle(). If the handle sits on another line, the caret boundary is
     * returned. If the caret has not moved from previousOffset, the given boundary is kept.
     * Otherwise selectable id, line and focus checks pick either the caret boundary or the lazily
     * computed in-line boundary.
     */
    public static Boundary adjustSelection(TextLayoutMetrics metrics, SelectableText layout, Boundary boundary) {
        int caretOffset = metrics.isStartHandle() ? layout.startOffset : layout.endOffset;
        int otherLine = metrics.isStartHandle() ? metrics.startLine() : metrics.endLine();
        int caretLine = layout.line;
        if (otherLine != caretLine) {
            return layout.boundaryAt(caretOffset);
        }
        OffsetLookup offsetLookup = new OffsetLookup(layout, caretOffset);
        // NONE skips synchronization; both lazies stay on this thread, and each lookup runs at
        // most once and only on the branches that need it.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        LazyValue caretLineIndex = CollectionUtil.lazy(mode, offsetLookup);
        int otherEnd = metrics.isStartHandle() ? layout.endOffset : layout.startOffset;
        LazyValue offsetInCaretLine = CollectionUtil.lazy(mode,
                new BoundaryLookup(layout, caretOffset, otherEnd, metrics, caretLineIndex));
        // A boundary from a different selectable is replaced by the in-line boundary.
        if (layout.selectableId != boundary.selectableId) {
            return (Boundary) offsetInCaretLine.getValue();
        }
        int focusOffset = layout.previousOffset;
        // The caret has not moved since the previous offset, so the incoming boundary is kept as
        // is.
        if (caretOffset == focusOffset) {
            return boundary;
        }
        ConfigType config = layout.config;
        int focusLineIndex = config.findOffset(focusOffset);
        int caretLineIndexValue = ((Number) caretLineIndex.getValue()).intValue();
        // Caret and focus sit on different lines, so the in-line boundary is used.
        if (caretLineIndexValue != focusLineIndex) {
            return (Boundary) offsetInCaretLine.getValue();
        }
        int focusInnerPos = boundary.offset;
        long packed = config.getBoundary(focusInnerPos);
        boolean ltr = metrics.isStartHandle();
        // Since == binds tighter than ^, the test is ltr ^ (direction() == 1): when true the caret
        // must lie before the focus, otherwise after it. ltr is taken from isStartHandle(), and a
        // focusOffset of -1 counts as crossing.
        boolean crossesFocus = (focusOffset == -1)
                || (((caretOffset != focusOffset)
                && (ltr ^ layout.direction() == 1 ? caretOffset < focusOffset : caretOffset > focusOffset)));
        if (crossesFocus) {
            // packed splits into a start in the high 32 bits and an exclusive end in the low 32
            // bits.
            int start = (int) (packed >> 32);
            int endExclusive = (int) (packed & 0xFFFFFFFFL);
            // Only a focus sitting exactly on either edge of that range switches to the in-line
            // boundary; any other crossing keeps the caret boundary.
            if (focusInnerPos == start || focusInnerPos == endExclusive) {
                return (Boundary) offsetInCaretLine.getValue();
            }
            return layout.boundaryAt(caretOffset);
        } else {
            return layout.boundaryAt(caretOffset);
        }
    }

    /**
     * Keeps the old boundary's selectable id but takes the new offset and the direction the
     * layout's config reports at that offset.
     */
    public static Boundary withOffset(Boundary boundary, SelectableText layout, int offset) {
        return new Boundary(
                layout.config.directionAt(offset),
                offset,
                boundary.selectableId
        );
    }

    /**
     * Returns "{}" for a null text or for a key that LanguageCodes rejects. Otherwise it stores
     * one note under that key: text cut to 262144 characters, a negative time raised to 0, model
     * "legacy" and reviewed true, then encodes it with toJson.
     */
    public static String toJsonReport(long savedAtEpochSec, String text, String model) {
        if (text == null || !LanguageCodes.isValid(model)) {
            return "{}";
        }
        String limited = StringUtils.truncate(262_144, text);
        long safeTimestamp = savedAtEpochSec < 0L ? 0L : savedAtEpochSec;
        MeetingNote note = new MeetingNote(limited, safeTimestamp, "legacy", true);
        kotlin.Pair pair = new kotlin.Pair(model, note);
        return toJson(MapUtils.toMap(new kotlin.Pair[] { pair })).toString();
    }

    /**
     * Decodes leniently. Null or unparseable JSON gives an empty map, and an entry that breaks any
     * rule is skipped rather than failing the whole parse. Map order follows the JSON object's key
     * iteration.
     */
    public static LinkedHashMap<String, MeetingNote> parseJsonReport(String rawJson) {
        String json = rawJson == null ? "{}" : rawJson;
        Object result;
        try {
            result = new JSONObject(json);
        } catch (Throwable e) {
            result = new CaughtFailure(e);
        }
        JSONObject jsonObject = (JSONObject) (result instanceof CaughtFailure ? null : result);
        if (jsonObject == null) {
            return new LinkedHashMap<>();
        }
        LinkedHashMap<String, MeetingNote> reports = new LinkedHashMap<>();
        Iterator<String> keys = jsonObject.keys();
        // At most the first 32 keys are examined, and skipped keys still count toward that limit.
        label1: for (Iterator iterator = FlowUtils.take(
                        FlowUtils.asSequence(keys),
                        32).iterator(); iterator.hasNext();) {
            String model = (String) iterator.next();
            if (LanguageCodes.isValid(model)) {
                JSONObject reportJson = jsonObject.optJSONObject(model);
                if (reportJson == null) {
                    continue;
                }
                Object textValue = reportJson.opt("text");
                String text = (textValue instanceof String) ? (String) textValue : null;
                if (text == null) {
                    continue;
                }
                Object timestampValue = reportJson.opt("generatedAt");
                Number timestampNumber = (timestampValue instanceof Number) ? (Number) timestampValue : null;
                if (timestampNumber == null) {
                    continue;
                }
                long longTimestamp = timestampNumber.longValue();
                // Rejects a time that is not a whole number: 1.5 becomes 1 as a long, and 1.0 !=
                // 1.5, so the entry is dropped.
                if (timestampNumber.doubleValue() != (double) longTimestamp) {
                    continue;
                }
                Object modelValue = reportJson.opt("model");
                String reviewModel = (modelValue instanceof String) ? (String) modelValue : null;
                if (reviewModel == null) {
                    continue;
                }
                Object reviewedValue = reportJson.opt("reviewed");
                Boolean reviewed = (reviewedValue instanceof Boolean) ? (Boolean) reviewedValue : null;
                if (reviewed == null) {
                    continue;
                }
                // Same limits toJson writes with: text up to 262144 characters, a non-negative
                // time and a model up to 40 characters.
                if (text.length() <= 262144
                        && longTimestamp >= 0
                        && reviewModel.length() <= 40) {
                    for (int i = 0; i < reviewModel.length(); i++) {
                        if (reviewModel.charAt(i) < ' ') {
                            // A control character in the model jumps to the next key through the
                            // labeled loop, dropping this entry.
                            continue label1;
                        }
                    }
                    reports.put(model, new MeetingNote(
                            text,
                            longTimestamp,
                            reviewModel,
                            reviewed.booleanValue()));
                }
            }
        }
        return reports;
    }

    /**
     * Writes at most the first 32 map entries, in insertion order. Entries whose key LanguageCodes
     * rejects are skipped but still use up one of the 32. Each written note gets its text cut to
     * 262144 characters, a time of 0 or less written as 0, and a cleaned model.
     */
    public static JSONObject toJson(LinkedHashMap<String, MeetingNote> map) {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, MeetingNote> entry
                    : (List<Map.Entry<String, MeetingNote>>) CollectionUtils.take(map.entrySet(), 32)) {
                String model = (String) entry.getKey();
                MeetingNote note = entry.getValue();
                if (!LanguageCodes.isValid(model)) {
                    continue;
                }
                JSONObject reportJson = new JSONObject();
                reportJson.put(
                        "text",
                        StringUtils.truncate(262_144, note.text)
                );
                reportJson.put(
                        "generatedAt",
                        (note.generatedAt > 0L ? note.generatedAt : 0L)
                );
                // Drop control characters before truncating the model name.
                String rawModel = note.model;
                StringBuilder builder = new StringBuilder();
                int length = rawModel.length();
                for (int i = 0; i < length; i++) {
                    char ch = rawModel.charAt(i);
                    if (ch >= ' ') {
                        builder.append(ch);
                    }
                }
                // Cutting after stripping means the 40-character limit counts printable characters
                // only: a 45-character name holding 10 control characters keeps all 35 that
                // remain.
                String safeModel = StringUtils.truncate(40, builder.toString());
                reportJson.put("model", safeModel);
                reportJson.put("reviewed", note.reviewed);
                json.put(model, reportJson);
            }
            return json;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs only while the "proxy_notification_initialized" preference is false or missing; this
     * method reads that flag but never sets it. Delegation defaults to allowed, overridden by the
     * app's manifest meta-data boolean when that key is present.
     */
    public static void initNotificationDelegation(Context context) {
        boolean initialized = TermTopicUtils.getMessagingPreferences(context)
                .getBoolean("proxy_notification_initialized", false);
        if (!initialized) {
            boolean delegationAllowed = true;
            try {
                PackageManager packageManager = context.getApplicationContext().getPackageManager();
                if (packageManager != null) {
                    PackageManager pm = packageManager;
                    Context appContext = context.getApplicationContext();
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(
                            appContext.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
                    if (applicationInfo != null
                            && applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey(
                            "firebase_messaging_notification_delegation_enabled"
                    )) {
                        delegationAllowed = applicationInfo.metaData.getBoolean(
                                "firebase_messaging_notification_delegation_enabled"
                        );
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the app's own package is not found, the default of allowed is kept.
                delegationAllowed = true;
            }
            // On API 29 and above, run() is called directly on this thread, not handed to an
            // executor, and the method returns. Below 29 only CursorUtil.release(null) runs.
            if (Build.VERSION.SDK_INT >= 29) {
                ResultHolder delegationTask = new ResultHolder();
                new NotificationDelegateTask(context, delegationAllowed, delegationTask).run();
                return;
            }
            CursorUtil.release(null);
        }
    }

    /**
     * Failures here go through Checks.fail, with the tag as the message.
     */
    public static void checkArgumentWithMessage(String tag, boolean condition) {
        if (!condition) {
            Checks.fail(tag);
        }
    }

    /**
     * Only the message reaches Errors.failWithMessage; the null value itself is not reported.
     */
    public static void checkNotNullWithMessage(String message, Object value) {
        if (value == null) {
            Errors.failWithMessage(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            Errors.failWithMessage("null reference");
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length strings, so either one fails.
     */
    public static void checkNotEmptyWithMessage(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            Checks.fail(message);
        }
    }

    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            Checks.fail("Given String is empty or null");
        }
    }

    /**
     * Fails when called on any thread other than the one running the handler's looper; a thread
     * with no looper is named "null current looper".
     */
    public static void checkCurrentLooper(Handler handler) {
        Looper current = Looper.myLooper();
        if (current != handler.getLooper()) {
            String currentName = (current != null)
                    ? current.getThread().getName()
                    : "null current looper";
            String targetName = handler.getLooper().getThread().getName();
            // 35 covers the two fixed pieces, 18 characters for "Must be called on " and 17 for "
            // thread, but got ", and the trailing 1 covers the final period, so the builder never
            // has to grow.
            int capacity = String.valueOf(currentName).length()
                    + (String.valueOf(targetName).length() + 35)
                    + 1;
            StringBuilder builder = new StringBuilder(capacity);
            HashUtils.appendAll(builder,
                    "Must be called on ",
                    targetName,
                    " thread, but got ",
                    currentName
            );
            String message = builder.append(".").toString();
            throw new IllegalStateException(message);
        }
    }

    public static void checkTrue(boolean condition) {
        if (!condition) {
            // Fails through Errors.fail with no message.
            Errors.fail();
        }
    }

    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            // Reports through Checks.failState, unlike the argument checks, which use Checks.fail.
            Checks.failState(message);
        }
    }

    /**
     * Copies each source parameter into a parameter owned by targetDescriptor, paired with the
     * type at the same position. Index, annotations, name, default flag, crossinline and noinline
     * carry over unchanged.
     */
    public static ArrayList<ValueParameter> copyValueParameters(
            ArrayList<KotlinType> types,
            List<ValueParameter> source,
            TargetDescriptor targetDescriptor
    ) {
        // The size() calls throw NullPointerException on a null list before any work starts.
        types.size();
        source.size();
        ArrayList<kotlin.Pair> pairs = CollectionUtils.zip(types, source);
        ArrayList<ValueParameter> copies = new ArrayList<>(
                CollectionUtils2.collectionSizeOrDefault(pairs, 10)
        );
        for (kotlin.Pair pair : pairs) {
            KotlinType type = (KotlinType) pair.getFirst();
            ValueParameter parameter = (ValueParameter) pair.getSecond();
            int index = parameter.index;
            AnnotationSet annotations = parameter.getAnnotations();
            DeclName name = parameter.getName();
            name.getClass();
            boolean hasDefault = parameter.hasDefaultValue();
            boolean crossinline = parameter.crossinline;
            boolean noinline = parameter.noinline;
            // A vararg element type is produced only when the source parameter had one, by passing
            // the new type through the target's substitutor.
            KotlinType varargType = parameter.varargType != null
                    ? DeclUtils.getSubstitutorFor(targetDescriptor)
                    .getSubstitutor()
                    .substitute(type)
                    : null;
            SourceInfo source0 = parameter.getSource();
            source0.getClass();
            copies.add(new ValueParameter(
                    targetDescriptor,
                    null,
                    index,
                    annotations,
                    name,
                    type,
                    hasDefault,
                    crossinline,
                    noinline,
                    varargType,
                    source0
            ));
        }
        return copies;
    }

    /**
     * With wrapNamed, a NamedValue that has name info is replaced by a NamedSource holding its
     * resolved name string. Any other value, or any value when wrapNamed is false, comes back
     * unchanged. A value that is not a SourceValue throws ClassCastException when wrapNamed is
     * true.
     */
    public static Object toSerializableValue(Object value, boolean wrapNamed) {
        Object serialized = value;
        if (wrapNamed) {
            SourceValue sourceValue = (SourceValue) serialized;
            if (sourceValue instanceof NamedValue namedValue) {
                NameInfo info = namedValue.info;
                if (info != null) {
                    String name = NameLookup.nameOf(info.rawName).asString();
                    return new NamedSource(name);
                }
            }
        }
        return serialized;
    }

    /**
     * Scans the types listed from the root's default type, ignoring special ones, for the first
     * whose declaration is a class or enum class. Returns that class's member scope if it is a
     * ClassMemberScope, otherwise repeats the search from that class. Returns null when a level
     * has no such type.
     */
    public static ClassMemberScope findEnclosingClassDescriptor(ClassDecl rootDescriptor) {
        DeclScope memberScope;
        ClassDecl classDescriptor = null;
        Iterator iterator = rootDescriptor.getDefaultType().getDeclarationHolder().getDescriptors().iterator();
        while (iterator.hasNext()) {
            KotlinType value = (KotlinType) iterator.next();
            if (!BuiltInTypes.isSpecial(value)) {
                Declaration declaration = value.getDeclarationHolder().getDeclarationDescriptor();

                if (DeclUtils.hasKind(declaration, DeclKind.CLASS)
                        || DeclUtils.hasKind(declaration, DeclKind.ENUM_CLASS)) {
                    classDescriptor = (ClassDecl) declaration;
                    break;
                }
            }
        }
        if (classDescriptor == null) {
            return null;
        }
        memberScope = classDescriptor.getMemberScope();
        // A scope of any other kind counts as no scope, which leads to the recursive step.
        if (!(memberScope instanceof ClassMemberScope)) {
            memberScope = null;
        }
        if (memberScope == null) {
            return findEnclosingClassDescriptor(classDescriptor);
        } else {
            return (ClassMemberScope) memberScope;
        }
    }

    public static final String getStringResource(int id, UiComposer composer) {
        // The result of this first consume is discarded; the second local is cast to Context to
        // resolve the string id.
        composer.consume(AndroidCompositionLocals_androidKt.a);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        return (String) context.getResources().getString(id);
    }

    public static Holder rememberHolder(UiComposer composer) {
        // startGroup and endGroup must pair on every path so the composer's group stack stays
        // balanced.
        composer.startGroup(-796080049);

        Holder holder = (Holder) ParcelUtils.rememberLocalizedString(
                new Object[0],
                Holder.FACTORY,
                HolderFactories.DEFAULT,
                composer,
                3072,
                4
        );

        // Overwritten on every call, so the remembered holder carries the current local value.
        holder.value = (HolderValue) composer.consume(HolderLocals.LOCAL);

        composer.endGroup(false);
        return holder;
    }

    /**
     * Emits one layout node. The key hash is read before the node group opens, and the node is
     * created while inserting and reused otherwise. Its measure policy, locals and modifier are
     * then set.
     */
    public static void emitNode(UiComposer composer, Modifier modifier) {
        Empty init = Empty.INSTANCE;

        int compoundKeyHash = composer.compoundKeyHash;
        NodeModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        LocalValueMap ctx = composer.compositionContext();

        NodeFactory factory = ComposeNodeCompanion.nodeFactory;

        composer.startNode();

        if (composer.inserting) composer.createNode(factory);
        else composer.useNode();

        SetUtils.set(composer, ComposeNodeCompanion.setMeasurePolicy, init);
        SetUtils.set(composer, ComposeNodeCompanion.setLocalMap, ctx);
        SetUtils.set(composer, ComposeNodeCompanion.setModifier, materialized);

        NodeKey op =
                ComposeNodeCompanion.setKeyHash;

        // The key hash is written only when inserting or when the stored key no longer matches,
        // which skips redundant writes on recomposition.
        if (composer.inserting || !ChatMessageComposables.safeEquals(composer.currentKey(), compoundKeyHash)) {
            JsonBuilder.init(compoundKeyHash, composer, compoundKeyHash, op);
        }

        // Closes the node group opened by startNode.
        composer.endGroup(true);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T erases to Throwable, so the cast is unchecked at run time and the original exception
        // propagates with its own type. The method never returns normally, which lets callers
        // write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    /** Spacer(modifier). */
    public static void spacer(ag0 composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
