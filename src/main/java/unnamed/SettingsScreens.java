package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.math.BigDecimal;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Apart from the static field, every member is static except the three abstract hooks at the end,
 * so callers use the class through its static methods and nothing in it creates an instance.
 */
public abstract class SettingsScreens {
    public static SharedRecord sharedRecord;

    // Pressed now, not pressed before; consumption is ignored.
    public static final boolean pressedWithoutPrevious(PointerChange change) {
        // Down edge only: a pointer that was already down and stays down returns false, as does
        // one that was up and stays up. Compare released below, which tests the opposite, up edge.
        return !change.previousPressed && change.pressed;
    }

    /**
     * Up edge that no earlier handler has claimed: true when the pointer was pressed before, is
     * not pressed now, and isConsumed() is false. A consumed release returns false, so a gesture
     * another handler already took is not treated as ending here.
     */
    public static final boolean releasedUnconsumed(PointerChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /**
     * Same up-edge test as releasedUnconsumed but without the consumption check, so a release
     * already consumed elsewhere still returns true.
     */
    public static final boolean released(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Turns a DataStream into a composition-held value that starts at initial and follows later
     * emissions. The collecting block lives in a remembered slot and is rebuilt only when the
     * coroutine context or the stream instance changes, so an unchanged stream keeps one collector
     * across recompositions. The defaults argument is not read here.
     */
    public static final MutableValue collectAsValue(DataStream stream, Object initial, UiComposer composer, int changed,
            int defaults) {
        // The empty context adds nothing to the coroutine context the producer already runs in, so
        // collection uses the producer's own context.
        kotlin.coroutines.CoroutineContext context = EmptyContext.INSTANCE;
        // The non-short-circuit | makes both changedInstance calls run every time; each call
        // consumes a composer slot, so skipping the second when the first is true would shift
        // every later remembered value by one slot.
        boolean invalid = composer.changedInstance(context) | composer.changedInstance(stream);
        Object task = composer.rememberedValue();
        // EMPTY is what rememberedValue returns the first time this slot is reached, so the block
        // is built on first composition as well as after a change.
        if (invalid || task == ComposerKeys.EMPTY) {
            task = new SuspendBlock(context, stream, null, 18);
            composer.updateRememberedValue(task);
        }
        // Remaps the caller's change bits for produce: bits 4 to 6 shift down three places into
        // bits 1 to 3, and bits 7 to 9 stay where they are. For example changed 0x30 becomes 0x6,
        // while 0x180 passes through as 0x180.
        return StateProducer.produce(initial, stream, context, (Action2) task, composer,
                changed >> 3 & 0xe | changed & 0x380);
    }

    /**
     * collectAsState(context) of a StateFlow: seeded with its current value, then every value it
     * emits (collected in context when one is given).
     */
    public static final MutableValue collectFlowState(kotlinx.coroutines.flow.StateFlow flow,
            kotlin.coroutines.CoroutineContext context, UiComposer composer, int changed, int defaults) {
        // Bit 0 of defaults means the caller left context out; that, or a null context, falls back
        // to EmptyContext, so a non-null context passed together with bit 0 set is ignored.
        kotlin.coroutines.CoroutineContext collectContext = (defaults & 1) != 0 || context == null
                ? EmptyContext.INSTANCE : context;
        // Both instances are compared with | so each consumes its slot; a new flow instance or a
        // new context rebuilds the collecting block.
        boolean invalid = composer.changedInstance(collectContext) | composer.changedInstance(flow);
        Object task = composer.rememberedValue();
        if (invalid || task == ComposerKeys.EMPTY) {
            task = new SuspendBlock(collectContext, flow, null, 18);
            composer.updateRememberedValue(task);
        }
        // Seeding with flow.getValue() lets the first frame show the flow's current value instead
        // of waiting for the first emission delivered by the block.
        return StateProducer.produce(flow.getValue(), flow, collectContext, (Action2) task, composer,
                changed >> 3 & 0xe | changed & 0x380);
    }

    /**
     * Seeds with the stream's value read during this composition and passes zero change and
     * default bits, so the context is always EmptyContext and the stream is compared only by the
     * instance check inside collectAsValue.
     */
    public static final MutableValue collectState(StateStream stream, UiComposer composer) {
        return collectAsValue(stream, stream.getValue(), composer, 0, 0);
    }

    // Looks the column up by its plain name first, then by its back-quoted name.
    public static final int columnIndexOf(ResultCursor cursor, String name) {
        // Two linear passes over the same columns, plain name first, so an exact match wins even
        // when a back-quoted copy also exists. For columns [id, `name`] and name "name": the first
        // pass ends with -1, the second looks for "`name`" and returns 1. With no match in either
        // pass the result is -1.
        int columnCount = cursor.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(cursor.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // The quoted form is built only after the plain pass misses, so the common case does no
        // string concatenation; the column count is read again for the second pass.
        String quoted = "`" + name + "`";
        int quotedColumnCount = cursor.getColumnCount();
        while (true) {
            if (quotedIndex >= quotedColumnCount) {
                quotedIndex = -1;
                break;
            }
            if (quoted.equals(cursor.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    /**
     * Maps each TargetKind to one of six Targets. A null kind becomes -1, and any ordinal the
     * switch table does not list also reaches default; both return Targets.second, the same value
     * as case 2.
     */
    public static final DispatchTarget targetFor(TargetKind kind) {
        switch (kind == null ? -1 : SwitchMaps.$SwitchMap$unnamed$TargetKind[kind.ordinal()]) {
            case 1:
                return Targets.first;
            case 2:
                return Targets.second;
            case 3:
                return Targets.third;
            case 4:
                return Targets.fourth;
            case 5:
                return Targets.fifth;
            case 6:
                return Targets.sixth;
            default:
                return Targets.second;
        }
    }

    /**
     * Returns the offset just after the character cluster that starts at offset. An emoji-aware
     * processor is tried first; when emoji support is not configured, its load state is not 1, or
     * it gives no answer for offset, the platform character BreakIterator decides instead.
     */
    public static final int nextGraphemeBoundary(int offset, String text) {
        boolean configured = EmojiSupport.isConfigured();
        Integer boundary = null;
        EmojiSupport support;
        // The assignment inside the condition reads support only when isConfigured() is true, and
        // any load state other than 1 discards it, so the emoji path runs only when support
        // reports that state.
        if (!configured || (support = EmojiSupport.get()).loadState() != 1) {
            support = null;
        }
        if (support != null) {
            RequestProcessor processor = support.metadataRepo.processor;
            // getClass() serves as a null check: a missing processor throws NullPointerException
            // here rather than further in.
            processor.getClass();
            int spanEnd;
            found: {
                // An offset outside [0, length) yields -1, which skips the emoji answer and leaves
                // the choice to BreakIterator.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpanMarker[] spans = spanned.getSpans(offset, offset + 1, EmojiSpanMarker.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break found;
                        }
                    }
                    // The processor scans a window of 16 characters on each side, clamped to the
                    // text: for offset 40 in a 100-character text the window is 24 to 56; for
                    // offset 5 in 10 characters it is 0 to 10. The end field of the BoundaryResult
                    // seeded with offset is the candidate, and -1 there is treated as no answer.
                    spanEnd = ((BoundaryResult) processor.findBoundary(text, Math.max(0, offset - 16),
                            Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new BoundaryResult(offset))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer boxed = spanEnd;
            // Only a real position is kept; -1 leaves boundary null so the BreakIterator fallback
            // below runs.
            if (spanEnd != -1) {
                boundary = boxed;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        // BreakIterator.following returns the first boundary after offset, or BreakIterator.DONE
        // (-1) when offset is already the last boundary, and throws IllegalArgumentException for
        // an offset outside the text. For "ab" and offset 0 it returns 1; for offset 2 it returns
        // -1.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Mirror of nextGraphemeBoundary that returns where the cluster ending at offset begins,
     * probing the character just before offset and reading the start field of the result instead
     * of the end.
     */
    public static final int previousGraphemeBoundary(int offset, String text) {
        boolean configured = EmojiSupport.isConfigured();
        Integer boundary = null;
        EmojiSupport support;
        if (!configured || (support = EmojiSupport.get()).loadState() != 1) {
            support = null;
        }
        if (support != null) {
            // The probe sits one character left of offset because the cluster that ends at offset
            // contains that character; at offset 0 it clamps to 0. Offset 10 probes 9 and searches
            // 0 to 25 when the text is at least 25 characters long.
            int previous = Math.max(0, offset - 1);
            RequestProcessor processor = support.metadataRepo.processor;
            processor.getClass();
            int spanStart;
            found: {
                if (previous >= 0 && previous < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpanMarker[] spans = spanned.getSpans(previous, previous + 1, EmojiSpanMarker.class);
                        if (spans.length > 0) {
                            spanStart = spanned.getSpanStart(spans[0]);
                            break found;
                        }
                    }
                    spanStart = ((BoundaryResult) processor.findBoundary(text, Math.max(0, previous - 16),
                            Math.min(text.length(), previous + 16), Integer.MAX_VALUE, true,
                            new BoundaryResult(previous))).start;
                } else {
                    spanStart = -1;
                }
            }
            Integer boxed = spanStart;
            if (spanStart != -1) {
                boundary = boxed;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // preceding returns the last boundary before offset, or BreakIterator.DONE (-1) at offset
        // 0. For "ab" and offset 2 it returns 1.
        return characterInstance.preceding(offset);
    }

    /**
     * Builds the language pairs a translation can use. With fixedPair, both codes are normalized
     * and must stay distinct, giving a "restricted" plan whose pairs run both ways and whose
     * target list is empty. Otherwise the target is the normalized language, every other candidate
     * becomes a source paired with it, and the mode is "restricted" when preferred still has
     * entries after normalizing and "unrestricted" when the fallback list is used.
     */
    public static TranslationPlan buildTranslationPlan(String language, List preferred, List fallback,
            ValuePair fixedPair) {
        String mode = "restricted";
        if (fixedPair != null) {
            // Normalizing and de-duplicating the pair means two codes that normalize alike
            // collapse to a single entry, which the size check below rejects.
            List pair = normalizeDistinct(ListUtils.listOf(new String[]{(String) fixedPair.first,
                    (String) fixedPair.second}));
            if (pair.size() != 2) {
                // Pairs that reduce to one language are refused. throw null after UiText.fail
                // guarantees this branch exits: if fail returns normally, throw null raises
                // NullPointerException, so no plan is ever built from a one-language pair.
                UiText.fail();
                throw null;
            }
            // For a pair [a, b] the candidates are [a, b], the pairs are (a, b) and (b, a), and
            // the target list is EmptyItems.
            return new TranslationPlan("restricted", pair,
                    ListUtils.listOf(new kotlin.Pair[]{new kotlin.Pair((String) pair.get(0), (String) pair.get(1)),
                    new kotlin.Pair((String) pair.get(1), (String) pair.get(0))}), EmptyItems.INSTANCE);
        }
        List normalizedPreferred = normalizeDistinct(preferred);
        List candidates;
        // The fallback is normalized only when preferred is empty after normalizing, so a
        // preferred list made of repeats of one code still counts as non-empty and wins.
        if (!normalizedPreferred.isEmpty()) {
            candidates = normalizedPreferred;
        } else {
            candidates = normalizeDistinct(fallback);
        }
        String target = LanguageCodes.normalize(language);
        // When the fallback is empty too, candidates stay empty, so the plan has no pairs but
        // still carries the single target as its target list.
        if (normalizedPreferred.isEmpty()) {
            mode = "unrestricted";
        }
        ArrayList sources = new ArrayList<>();
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Object candidate;
            Object kept = candidate = iterator.next();
            // The target itself is dropped from the sources so no pair translates a language into
            // itself. If normalization maps each code to itself, preferred [de, fr, en] with
            // language en gives sources [de, fr], pairs (de, en) and (fr, en), and mode
            // restricted.
            if (!Checks.areEqual((String) candidate, target)) {
                sources.add(kept);
            }
        }
        ArrayList pairs = new ArrayList<>(CollectionUtils.sizeOrDefault(sources, 10));
        // Each pair keeps source first and target second, in the order of the candidate list.
        for (String source : (ArrayList<String>) sources) {
            pairs.add(new kotlin.Pair(source, target));
        }
        List targets = ListUtils.singletonList(target);
        return new TranslationPlan(mode, candidates, pairs, targets);
    }

    /**
     * Normalizes every code with LanguageCodes.normalize and then removes repeats by passing the
     * list through a set, so codes that normalize to the same value leave a single entry. An empty
     * input gives an empty list.
     */
    public static final List normalizeDistinct(List codes) {
        CodeTable table = LanguageCodes.table;
        ArrayList normalized = new ArrayList<>(CollectionUtils.sizeOrDefault(codes, 10));
        Iterator iterator = codes.iterator();
        while (iterator.hasNext()) {
            normalized.add(LanguageCodes.normalize(iterator.next()));
        }
        return IterableUtils.toList(IterableUtils.toSet(normalized));
    }

    // Formats an amount in minor units; falls back to "CODE amount" when the currency is not known.
    public static final String formatMoney(long amount, String currencyCode) {
        Object result;
        try {
            Currency instance = Currency.getInstance(currencyCode);
            // getCurrencyInstance uses the default locale, so symbol placement, grouping and
            // decimal separators follow the device settings, while setCurrency picks the currency
            // symbol.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            currencyInstance.setCurrency(instance);
            // The amount is in minor units: the decimal point moves left by the currency's default
            // fraction digits. For 12345 with a two-digit currency the formatted value is 123.45;
            // with a zero-digit currency it stays 12345. A negative digit count, which Currency
            // returns for pseudo-currencies, is treated as 0.
            BigDecimal decimal = BigDecimal.valueOf(amount);
            int defaultFractionDigits = instance.getDefaultFractionDigits();
            result = currencyInstance.format(decimal.movePointLeft(defaultFractionDigits < 0 ? 0 : defaultFractionDigits));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Any Throwable, including the IllegalArgumentException Currency.getInstance throws for an
        // unknown code, is held as a Failure, and exceptionOrNull then selects the plain fallback,
        // for example "XYZ 12345" with the amount left in minor units.
        return (String) (Results.exceptionOrNull(result) != null
                ? new StringBuilder(currencyCode).append(" ").append(amount).toString() : result);
    }

    /**
     * Starts at view and steps with ViewLambdas.PARENT, maps each element with ViewLambdas.OWNER
     * while dropping nulls, and returns the first owner found, or null when the chain yields none.
     */
    public static final LifecycleHolder findLifecycleOwner(View view) {
        return (LifecycleHolder) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generate(ViewLambdas.PARENT, view),
                ViewLambdas.OWNER));
    }

    // True unless the byte is a UTF-8 continuation byte.
    public static boolean isLeadingByte(byte value) {
        // Java bytes are signed, so continuation bytes 0x80 to 0xBF are -128 to -65. Anything
        // greater than -65 is ASCII (0 to 127) or a multi-byte lead (0xC0 to 0xFF, that is -64 to
        // -1). Example: 0xC3 is -61 and returns true; 0xA9 is -87 and returns false.
        return value > -65;
    }

    public static final boolean isOutside(PointerChange change, long size) {
        // size packs width in its upper 32 bits and height in its lower 32 bits. The test is
        // inclusive at both edges: with a 100 by 50 size, (100, 50) is inside while (100.5, 0) and
        // (-0.1, 10) are outside.
        long position = change.position;
        float x = Offsets.x(position);
        float y = Offsets.y(position);
        return x < 0.0F || x > (int) (size >> 32) || y < 0.0F || y > (int) (size & 0xffffffffL);
    }

    public static final boolean isOutsideWithPadding(PointerChange change, long size, long padding) {
        // Only changes whose type is 1 get the padded bounds; every other type falls through to
        // the plain size test in isOutside.
        if (change.type == 1) {
            long position = change.position;
            float x = Offsets.x(position);
            float y = Offsets.y(position);
            // The padding widens the box on both sides of each axis. With width 100 and padding
            // width 8 the allowed x range is -8 to 108; with height 50 and padding height 4 the y
            // range is -4 to 54.
            float left = -Sizes.width(padding);
            float right = Sizes.width(padding) + (int) (size >> 32);
            float top = -Sizes.height(padding);
            float bottom = Sizes.height(padding) + (int) (size & 0xffffffffL);
            return x < left || x > right || y < top || y > bottom;
        }
        return isOutside(change, size);
    }

    /**
     * Maps switch-table indices 1 to 4 to levels 1 to 4 and everything else, a null kind included,
     * to 1. Trace for index 3: it is not 1, level becomes 2; it is not 2, level becomes 3; it
     * equals 3, so 3 is returned.
     */
    public static final int levelOf(LevelKind kind) {
        int index;
        if (kind == null) {
            index = -1;
        } else {
            index = SwitchMaps.$SwitchMap$unnamed$LevelKind[kind.ordinal()];
        }
        if (index != 1) {
            int level = 2;
            if (index != 2) {
                level = 3;
                if (index != 3) {
                    level = 4;
                    if (index != 4) {
                        return 1;
                    }
                }
            }
            return level;
        }
        return 1;
    }

    // Opens the link in a custom tab, else in any app that can view it.
    public static final void openUrl(Context context, String url) {
        // Uri.parse does no validation, so a malformed url is handed to the intents as it is.
        Uri uri = Uri.parse(url);
        try {
            // IntentBundle tagged 19 builds the custom tab intent; the title visibility extra set
            // to 1 on its intent before build() asks the tab to show the page title, and build()
            // returns that intent together with an options bundle passed to startActivity.
            IntentBundle builder = new IntentBundle(19);
            ((Intent) builder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            IntentBundle built = builder.build();
            Intent intent = (Intent) built.intent;
            intent.setData(uri);
            context.startActivity(intent, (Bundle) built.options);
            return;
        } catch (Exception e) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Throwable ignored) {}
            return;
        }
    }

    public static final long positionDelta(PointerChange change, boolean ignoreConsumed) {
        // The delta is position minus previousPosition. A consumed change reports 0L, which packs
        // x 0 and y 0, unless ignoreConsumed is true, in which case the raw movement is returned
        // regardless of consumption.
        long previous = change.previousPosition;
        long delta = Offsets.minus(change.position, previous);
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return delta;
    }

    // Unlinks the key from the ordered registry, retrying until the swap succeeds.
    public static void removeEntry(EntryKey key) {
        StateCell cell;
        LinkedEntries current;
        LinkedEntries updated;
        // The registry is an immutable map from each key to a LinkNode holding its previous and
        // next keys, plus first and last keys, giving an insertion order without a mutable list.
        // Each pass reads the cell, builds a new snapshot without key, and compareAndSet publishes
        // it; if another thread replaced the snapshot meanwhile the swap fails and the pass
        // repeats on the fresh value.
        do {
            cell = LinkedRegistry.state;
            current = (LinkedEntries) cell.getValue();
            TrieMap map = current.map;
            LinkNode link = (LinkNode) map.get(key);
            // An absent key leaves updated equal to current, which ends the loop without any swap.
            if (link == null) {
                updated = current;
            } else {
                Object previous = link.previous;
                Object next = link.next;
                TrieNode root = map.root;
                // A null key hashes as 0. The trie returns the same root when nothing was removed,
                // keeping the map as it was; it returns null when the last key went, which becomes
                // the shared EMPTY map; otherwise the size drops by one.
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = TrieMap.EMPTY;
                    } else {
                        map = new TrieMap(newRoot, map.size - 1);
                    }
                }
                // NO_LINK marks a missing neighbour. The neighbours are rewired so the previous
                // key now points forward to next and the next key points back to previous.
                SharedConstants noLink = SharedConstants.NO_LINK;
                if (previous != noLink) {
                    Object entry = map.get(previous);
                    // getClass() throws NullPointerException if a linked neighbour is missing from
                    // the map, so a broken chain fails here instead of producing a half-linked
                    // snapshot.
                    entry.getClass();
                    LinkNode previousLink = (LinkNode) entry;
                    map = map.put(previous, new LinkNode(previousLink.previous, next));
                }
                if (next != noLink) {
                    Object entry = map.get(next);
                    entry.getClass();
                    LinkNode nextLink = (LinkNode) entry;
                    map = map.put(next, new LinkNode(previous, nextLink.next));
                }
                // Removing the head makes next the new first key; otherwise first is unchanged.
                // The previous variable is then reused as the last key: it stays previous when key
                // was the tail, else it becomes the old lastKey. For A, B, C: removing A gives
                // first B and last C; removing C gives first A and last B; removing the only key
                // leaves NO_LINK for both.
                Object first = previous != noLink ? current.firstKey : next;
                if (next != noLink) {
                    previous = current.lastKey;
                }
                updated = new LinkedEntries(first, previous, map);
            }
        } while (current != updated && !cell.compareAndSet(current, updated));
    }

    /** resolveDefaults for a layout direction given as the text layout's TextDirection. */
    public static final TextStyle mergeTextStyle(TextStyle style, TextDirection layoutDirection) {
        // Only TextDirection.Rtl selects a right-to-left layout; every other value, null included,
        // resolves as left-to-right.
        return resolveDefaults((TextStyleSpec) style, layoutDirection == TextDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }

    /**
     * Produces a fully specified style: every unspecified or null span and paragraph field is
     * replaced by a default and the rest are copied unchanged. The outer platform style, the
     * span's platformStyle, the paragraph's platformStyle and lineHeightStyle pass through as
     * given, even when null.
     */
    public static final TextStyleSpec resolveDefaults(TextStyleSpec style, LayoutDirectionKind layoutDirection) {
        Object defaultStyle = TextStyleSpec.DEFAULT;
        SpanSpec span = style.spanStyle;
        Metrics defaultColor = SpanDefaults.color;
        Metrics color = span.color;
        long letterSpacing = span.letterSpacing;
        // Only the UnspecifiedColor value takes the span default color; any other color is kept as
        // given.
        Metrics resolvedColor = color.equals(UnspecifiedColor.INSTANCE) ? SpanDefaults.color : color;
        long fontSize = span.fontSize;
        // Font size, letter spacing and line height use the shared isUnspecified test and take
        // their defaults only when unspecified.
        if (SharedUtils.isUnspecified(fontSize)) {
            fontSize = SpanDefaults.fontSize;
        }
        Weight weight = span.fontWeight;
        Weight resolvedWeight = weight == null ? Weight.NORMAL : weight;
        FontSlant slant = span.fontStyle;
        // A missing slant becomes value 0, missing synthesis value 1 and a missing baseline shift
        // 0.0; each is wrapped fresh, so the result never carries null for these three.
        int slantValue = slant != null ? slant.value : 0;
        FontSlant resolvedSlant = new FontSlant(slantValue);
        Synthesis synthesis = span.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 1;
        Synthesis resolvedSynthesis = new Synthesis(synthesisValue);
        FontFamilyRef family = span.fontFamily;
        FontFamilyRef resolvedFamily = family == null ? FontFamilyRef.DEFAULT : family;
        String features = span.featureSettings;
        String resolvedFeatures = features == null ? "" : features;
        long resolvedSpacing = SharedUtils.isUnspecified(letterSpacing) ? SpanDefaults.letterSpacing : letterSpacing;
        Shift shift = span.baselineShift;
        float shiftValue = shift != null ? shift.value : 0.0F;
        Shift resolvedShift = new Shift(shiftValue);
        GeometricTransform transform = span.textGeometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleItems locales = span.localeList;
        // A null locale list is replaced by UiWidgets.currentLocales(), read at the time this
        // runs, so the resolved style depends on the locales at that moment.
        if (locales == null) {
            LocaleItems defaults = LocaleItems.DEFAULT;
            locales = UiWidgets.currentLocales();
        }
        long background = span.background;
        // A background of 16L counts as unspecified and takes the span default; every other packed
        // value is kept.
        long resolvedBackground = background == 16L ? SpanDefaults.background : background;
        Decoration decoration = span.decoration;
        Decoration resolvedDecoration = decoration == null ? Decoration.NONE : decoration;
        ShadowSpec shadow = span.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
        PlatformSpan platformSpan = span.platformStyle;
        DrawStyle drawStyle = span.drawStyle;
        DrawStyle resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        SpanSpec resolvedSpan = new SpanSpec(resolvedColor, fontSize, resolvedWeight, resolvedSlant, resolvedSynthesis,
                resolvedFamily, resolvedFeatures, resolvedSpacing, resolvedShift, resolvedTransform, locales,
                resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
        ParagraphSpec paragraph = style.paragraphStyle;
        int defaultAlign = ParagraphDefaults.defaultAlign;
        int align = paragraph.textAlign;
        long lineHeight = paragraph.lineHeight;
        // textDirection starts at 5, which remains the result when direction is 3 and the layout
        // ordinal is 1.
        int textDirection = 5;
        // An alignment of Integer.MIN_VALUE is unset and becomes 5.
        if (align == Integer.MIN_VALUE) {
            align = 5;
        }
        int direction = paragraph.textDirection;
        // Direction 3 resolves by layout: ordinal 0 gives 4, ordinal 1 keeps 5. An unset direction
        // (Integer.MIN_VALUE) gives 1 for ordinal 0 and 2 for ordinal 1. Any other direction is
        // kept. A layout direction with another ordinal reaches Errors.unreachable and the method
        // returns null.
        if (direction == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Errors.unreachable();
                    return null;
                }
            } else {
                textDirection = 4;
            }
        } else if (direction == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Errors.unreachable();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = direction;
        }
        long resolvedLineHeight = SharedUtils.isUnspecified(lineHeight) ? ParagraphDefaults.lineHeight : lineHeight;
        Indent indent = paragraph.textIndent;
        Indent resolvedIndent = indent == null ? Indent.NONE : indent;
        PlatformParagraph platformParagraph = paragraph.platformStyle;
        LineHeightStyle lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        // A lineBreak of 0 is unset and becomes LineBreaks.SIMPLE; hyphens of Integer.MIN_VALUE is
        // unset and becomes 1; a null motion becomes STATIC.
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.SIMPLE : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        Motion motion = paragraph.textMotion;
        Motion resolvedMotion = motion == null ? Motion.STATIC : motion;
        ParagraphSpec resolvedParagraph = new ParagraphSpec(align, textDirection, resolvedLineHeight, resolvedIndent,
                platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextStyle platformStyle = style.platformStyle;
        return new TextStyleSpec(resolvedSpan, resolvedParagraph, platformStyle);
    }

    public static final FlowSource asFlow(Action0 block) {
        // Wraps block in a BlockCall with no second argument and returns a FlowSource of kind 2
        // around it; block itself is not invoked here.
        BlockCall call = new BlockCall(block, null);
        return new FlowSource(2, call);
    }

    public static final String composeDecodedText() {
        // Produces the support contact text by applying rot13 to two literal parts and joining
        // them around an at sign; SettingsContent keeps the result in a remembered slot, so this
        // runs on first composition only.
        return MiscKit.join3(rot13("fhccbeg"), "@", rot13("nyyibvprf.ncc"));
    }

    // Rotates lower-case ASCII letters by 13 places; other characters stay.
    public static final String rot13(String text) {
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            int ch = text.charAt(i);
            // 97 to 122 is 'a' to 'z'; everything else, capital letters, digits and dots included,
            // is appended unchanged.
            if (97 <= ch && ch < 123) {
                // Subtracting 84 is subtracting 97 to get a 0-based letter and adding 13; the
                // modulo wraps past 'z'. 'a' (97) becomes 13 and then 'n' (110); 'z' (122) becomes
                // 38, 38 % 26 is 12, giving 'm' (109). Applying the method twice returns the
                // input.
                ch -= 84;
                ch = (char) (ch % 26 + 97);
            }
            builder.append((char) ch);
        }
        return builder.toString();
    }

    /**
     * Shows an account's details under the caller's layout: a 10dp gap, a since-date row and a
     * source row when those fields are present, granted and used rows unless the account is
     * unlimited, a bar chart of the last 14 usage days, and up to 12 history lines. Each optional
     * part opens a replace group with a different key for its shown and hidden branch, so
     * switching branches replaces that part without misaligning the remembered slots after it.
     */
    public static final void AccountSection(AccountInfo account, UiComposer composer, int changed) {
        HorizontalArrangement start = Arrangements.start;
        composer.startRestartGroup(1448268107);
        // Skipping needs the composer to allow it, account to compare equal to the previous one
        // (giving code 2), and bit 0 of changed to be clear.
        if (((changed | (composer.changed(account) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 10.0F));
            // The muted color is read once from the palette local and reused for every label and
            // title below.
            long mutedColor = ((Palette) composer.consume(PaletteLocals.CURRENT)).mutedText;
            Number since = account.since;
            Collection history = account.history;
            if (since == null) {
                composer.startReplaceGroup(-1885751614);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1885751613);
                // since holds seconds while Date takes milliseconds, hence the factor of 1000; the
                // date is written in the default locale's default date style.
                long seconds = since.longValue();
                String label = UiText.string(R.string.account_since, composer);
                String date = DateFormat.getDateInstance().format(new Date(seconds * 1000L));
                AccountRow(mutedColor, label, date, composer);
                composer.end(false);
            }
            String source = account.source;
            if (source == null) {
                composer.startReplaceGroup(-1885577053);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1885577052);
                int sourceLabel;
                // Known source strings pick their own label; any other non-null value shows the
                // legacy label. A null source never reaches this switch, which would throw on
                // null.
                switch (source) {
                    case "google":
                        sourceLabel = R.string.account_source_google;
                        break;
                    case "admin":
                        sourceLabel = R.string.account_source_admin;
                        break;
                    case "trial":
                        sourceLabel = R.string.account_source_trial;
                        break;
                    case "purchase":
                        sourceLabel = R.string.account_source_purchase;
                        break;
                    default:
                        sourceLabel = R.string.account_source_legacy;
                        break;
                }
                AccountRow(mutedColor, UiText.string(R.string.account_source, composer), UiText.string(sourceLabel, composer),
                        composer);
                composer.end(false);
            }
            // Unlimited accounts hide both the granted and the used rows; limited accounts show
            // both, formatted through Formatters.amount.
            if (!account.unlimited) {
                composer.startReplaceGroup(-1885156227);
                AccountRow(mutedColor, UiText.string(R.string.account_granted, composer), Formatters.amount(account.granted),
                        composer);
                AccountRow(mutedColor, UiText.string(R.string.account_used, composer), Formatters.amount(account.used),
                        composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1884977481);
                composer.end(false);
            }
            // takeLast keeps at most the last 14 entries of usageByDay; with fewer the whole list
            // is used, and an empty list skips the chart and its title.
            List days = IterableUtils.takeLast(14, account.usageByDay);
            if (!days.isEmpty()) {
                composer.startReplaceGroup(-1884877909);
                LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 10.0F));
                String title = UiText.string(R.string.account_usage_by_day, composer).toUpperCase(Locale.ROOT);
                Texts.text(title, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(TypeLocals.CURRENT)).caption, composer, 0, 0, 65530);
                Iterator iterator = days.iterator();
                Integer max;
                if (!iterator.hasNext()) {
                    max = null;
                } else {
                    // Finds the largest daily value with compareTo; peak then falls back to 1 and
                    // is clamped to at least 1, so the bar height division below never divides by
                    // zero, even when every day is 0.
                    max = ((UsageDay) iterator.next()).value;
                    while (iterator.hasNext()) {
                        Integer value = ((UsageDay) iterator.next()).value;
                        if (((Comparable) max).compareTo((Object) value) < 0) {
                            max = value;
                        }
                    }
                }
                int peak;
                if (max != null) {
                    peak = max;
                } else {
                    peak = 1;
                }
                if (peak < 1) {
                    peak = 1;
                }
                UiModifier rowModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.f(
                        androidx.compose.foundation.layout.d.a, 44.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                RowPolicy rowPolicy = RowLayouts.policy(start, SharedConstants.rowBottom, composer, 48);
                int keyHash = composer.compoundHash;
                LocalMap locals = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeConstructor constructor = NodeOps.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.setPolicy, rowPolicy);
                NodeUpdater.set(composer, NodeOps.setLocals, locals);
                NodeSetter setHash = NodeOps.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    MiscKit.applyHash(keyHash, composer, keyHash, setHash);
                }
                NodeUpdater.set(composer, NodeOps.setModifier, materialized);
                composer.startReplaceGroup(1026340910);
                for (UsageDay day : (List<UsageDay>) days) {
                    // Bar height is value * 36 / peak + 4 dp, so the highest day draws 40dp and a
                    // zero day still shows a 4dp stub. With peak 10, a value of 5 draws 22dp. Each
                    // bar is sized 26dp across with 3dp of padding.
                    UiModifier barModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.c.k(
                            androidx.compose.foundation.layout.d.p(modifier, 26.0F), 0.0F, 0.0F, 3.0F, 0.0F, 11),
                            day.value * 36.0F / peak + 4.0F);
                    RoundedShape defaultShape = ShapeDefaults.DEFAULT;
                    DpCorner topStart = new DpCorner(2.0F);
                    DpCorner topEnd = new DpCorner(2.0F);
                    DpCorner bottomEnd = new DpCorner(0.0F);
                    DpCorner bottomStart = new DpCorner(0.0F);
                    // Only the top two corners are rounded, by 2dp; the bottom corners stay square
                    // and the fill is the palette's primary color.
                    Boxes.box(androidx.compose.foundation.a.a(ModifierOps.clip(barModifier,
                            new RoundedShape(topStart, topEnd, bottomEnd, bottomStart)),
                            ((Palette) composer.consume(PaletteLocals.CURRENT)).primary, Checks.rectangle), composer, 0);
                }
                // The closing order matters: first the replace group around the bars, then the row
                // node with end(true), then the chart's outer replace group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1884097577);
                composer.end(false);
            }
            if (!history.isEmpty()) {
                composer.startReplaceGroup(-1884033841);
                LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 10.0F));
                String title = UiText.string(R.string.account_history, composer).toUpperCase(Locale.ROOT);
                Texts.text(title, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(TypeLocals.CURRENT)).caption, composer, 0, 0, 65530);
                // take keeps the first 12 entries of history in iteration order, whereas the chart
                // keeps the last 14 days.
                for (HistoryEntry entry : (List<HistoryEntry>) IterableUtils.take(history, 12)) {
                    UiModifier rowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.a,
                            0.0F, 2.0F, 1);
                    RowPolicy rowPolicy = RowLayouts.policy(start, SharedConstants.rowTop, composer, 0);
                    int keyHash = composer.compoundHash;
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeConstructor constructor = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.setPolicy, rowPolicy);
                    NodeUpdater.set(composer, NodeOps.setLocals, locals);
                    NodeSetter setHash = NodeOps.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        MiscKit.applyHash(keyHash, composer, keyHash, setHash);
                    }
                    NodeUpdater.set(composer, NodeOps.setModifier, materialized);
                    DateFormat dateInstance = DateFormat.getDateInstance();
                    long timestamp = entry.timestamp;
                    int delta = entry.delta;
                    // History timestamps are seconds as well and are multiplied by 1000 for Date.
                    String date = dateInstance.format(new Date(timestamp * 1000L));
                    LocalKey typeLocal = TypeLocals.CURRENT;
                    TextStyleSpec smallStyle = ((TypeScale) composer.consume(typeLocal)).small;
                    Texts.text(date, new LayoutWeightElement(1.0F, true), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, smallStyle, composer, 0, 0, 65528);
                    // Negative deltas use the Unicode minus sign and the magnitude from Math.abs.
                    // For delta -30 with label L the text is L, a middle dot, the minus sign and
                    // the formatted 30; without a label it starts at the sign.
                    String sign = delta < 0 ? "\u2212" : "+";
                    String label = entry.label;
                    Texts.text(MiscKit.join3(label != null ? label.concat(" \u00b7 ") : "", sign,
                            Formatters.amount(Math.abs(delta))), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typeLocal)).small, composer, 0, 0, 65534);
                    composer.end(true);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1883257353);
                composer.end(false);
            }
        }
        // A non-null scope receives a block that reruns AccountSection with the same account and
        // changed bits when the composer needs to recompose it.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestart(changed, 11, account);
        }
    }

    /**
     * Lays out one label and value pair in a row: the label in a 120dp slot in labelColor and
     * small type, the value after it in small type and the default color. It opens no restart
     * group of its own, so it recomposes with its caller, and the closing end(true) pairs with the
     * startNode below.
     */
    public static final void AccountRow(long labelColor, String label, String value, UiComposer composer) {
        UiModifier rowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.a, 0.0F,
                1.0F, 1);
        RowPolicy rowPolicy = RowLayouts.policy(Arrangements.start, SharedConstants.rowTop, composer, 0);
        int keyHash = composer.compoundHash;
        LocalMap locals = composer.currentLocalMap();
        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
        NodeConstructor constructor = NodeOps.constructor;
        // Every row and column node here follows the same fixed order: start the node, create it
        // when the composer is inserting or reuse the existing one, then set measure policy,
        // composition locals, key hash and modifier. The hash is written only when inserting or
        // when the stored one differs, which avoids a needless node update.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeOps.setPolicy, rowPolicy);
        NodeUpdater.set(composer, NodeOps.setLocals, locals);
        NodeSetter setHash = NodeOps.setKeyHash;
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            MiscKit.applyHash(keyHash, composer, keyHash, setHash);
        }
        NodeUpdater.set(composer, NodeOps.setModifier, materialized);
        LocalKey typeLocal = TypeLocals.CURRENT;
        TextStyleSpec smallStyle = ((TypeScale) composer.consume(typeLocal)).small;
        Texts.text(label, androidx.compose.foundation.layout.d.p(EmptyModifier.INSTANCE, 120.0F), labelColor, 0L, null,
                0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
        Texts.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(typeLocal)).small, composer, 0, 0, 65534);
        composer.end(true);
    }

    /**
     * Renders the backup controls: a hint, an on/off row, a status line, and tappable backup and
     * restore rows whose trailing labels switch to a working text while a job runs. The manager's
     * last success, last failure, running flag and restore progress are collected as state, so any
     * change to them recomposes this section.
     */
    public static final void BackupSection(BackupManager backup, boolean enabled, Action1 onToggle, Action0 onBackup,
            Action0 onRestore, UiComposer composer, int changed) {
        composer.startRestartGroup(619532416);
        // Each parameter gets a 3-bit slot in dirty holding 4 when it changed and 2 when it did
        // not: backup in bits 1 to 3, enabled in 4 to 6, onToggle in 7 to 9, onBackup in 10 to 12
        // and onRestore in 13 to 15.
        int dirty = changed | (composer.changedInstance(backup) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changedInstance(onBackup) ? 2048 : 1024)
                | (composer.changedInstance(onRestore) ? 16384 : 8192);
        // All five unchanged gives 2 + 16 + 128 + 1024 + 8192 = 9362 under the mask, which also
        // requires bit 0 clear; only then, and when the composer permits, is the body skipped.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ObservableValue lastSuccessSource = backup.lastSuccess;
            ValueHolder lastSuccess = collectAsValue(lastSuccessSource, lastSuccessSource.getValue(), composer, 0, 0);
            ObservableValue lastFailureSource = backup.lastFailure;
            ValueHolder lastFailure = collectAsValue(lastFailureSource, lastFailureSource.getValue(), composer, 0, 0);
            ObservableValue runningSource = backup.running;
            ValueHolder running = collectAsValue(runningSource, runningSource.getValue(), composer, 0, 0);
            ObservableValue restoreSource = backup.restoreProgress;
            int restoring;
            // restoring is 1 while a restore progress value exists and 0 otherwise; it disables
            // both action rows and switches the restore label.
            if ((RestoreProgress) collectAsValue(restoreSource, restoreSource.getValue(), composer, 0, 0).getValue() != null) {
                restoring = 1;
            } else {
                restoring = 0;
            }
            // The formatter is remembered once with no key, so it keeps the default locale of the
            // first composition even if the locale changes later.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerKeys.EMPTY) {
                remembered = new SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault());
                composer.updateRememberedValue(remembered);
            }
            DateFormat format = (SimpleDateFormat) remembered;
            String hint = UiText.string(R.string.backup_hint, composer);
            TextStyleSpec hintStyle = Themes.typeScale(composer).small;
            Texts.text(hint, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                    composer, 0, 0, 65530);
            VerticalAlignment centerVertically = SharedConstants.rowCenter;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy togglePolicy = RowLayouts.policy(start, centerVertically, composer, 48);
            int toggleHash = composer.compoundHash;
            LocalMap toggleLocals = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier toggleModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setPolicy;
            NodeUpdater.set(composer, setPolicy, togglePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdater.set(composer, setLocals, toggleLocals);
            NodeSetter setHash = NodeOps.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), toggleHash)) {
                MiscKit.applyHash(toggleHash, composer, toggleHash, setHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, toggleModifier);
            Texts.text(UiText.string(R.string.cloud_backup, composer), new LayoutWeightElement(1.0F, true), 0L, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            // dirty >> 3 & 0x7e moves the enabled and onToggle slots from bits 4 to 9 down to bits
            // 1 to 6, the toggle control's first two parameter slots.
            androidx.compose.material3.a.a(enabled, onToggle, null, false, null, composer, dirty >> 3 & 0x7e, 124);
            composer.end(true);
            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 4.0F));
            // A failure is a pair of a timestamp and a message; when present it is shown in the
            // error color, followed by the last success line when one exists.
            ValuePair failure = (ValuePair) lastFailure.getValue();
            if (failure != null) {
                composer.startReplaceGroup(1016811241);
                Object[] failureArgs = new Object[2];
                failureArgs[0] = format.format(new Date(((Number) failure.first).longValue()));
                failureArgs[1] = failure.second;
                String failedText = UiText.formatString(R.string.last_backup_failed, failureArgs, composer);
                TextStyleSpec failedStyle = Themes.typeScale(composer).small;
                Texts.text(failedText, null, Themes.palette(composer).error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        failedStyle, composer, 0, 0, 65530);
                // A last success value above 0 is shown as the last successful backup; 0 or less
                // counts as none. Unlike the account timestamps, these values go to Date without
                // scaling, so they are used as milliseconds.
                if (((Number) lastSuccess.getValue()).longValue() > 0L) {
                    composer.startReplaceGroup(1017088474);
                    Object[] successArgs = new Object[1];
                    successArgs[0] = format.format(new Date(((Number) lastSuccess.getValue()).longValue()));
                    String okText = UiText.formatString(R.string.last_backup_ok, successArgs, composer);
                    TextStyleSpec okStyle = Themes.typeScale(composer).small;
                    Texts.text(okText, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            okStyle, composer, 0, 0, 65530);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1017321346);
                    composer.end(false);
                }
                composer.end(false);
            } else if (((Number) lastSuccess.getValue()).longValue() > 0L) {
                composer.startReplaceGroup(1017367722);
                Object[] successArgs = new Object[1];
                successArgs[0] = format.format(new Date(((Number) lastSuccess.getValue()).longValue()));
                String okText = UiText.formatString(R.string.last_backup_ok, successArgs, composer);
                TextStyleSpec okStyle = Themes.typeScale(composer).small;
                Texts.text(okText, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        okStyle, composer, 0, 0, 65530);
                composer.end(false);
            } else {
                // Neither a failure nor a success yet: only the no-backup text appears.
                composer.startReplaceGroup(1017602919);
                String noneText = UiText.string(R.string.no_backup_yet, composer);
                TextStyleSpec noneStyle = Themes.typeScale(composer).small;
                Texts.text(noneText, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        noneStyle, composer, 0, 0, 65530);
                composer.end(false);
            }
            FillElement fillWidth = androidx.compose.foundation.layout.d.a;
            // The backup row's click handler is enabled only when no job is running, no restore is
            // in progress and backup.canBackup() is true; while disabled, tapping does nothing and
            // onBackup is not called.
            UiModifier backupRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(fillWidth,
                    !(Boolean) running.getValue() && restoring == 0 && backup.canBackup(), null, null, onBackup, 6), 0.0F,
                    12.0F, 1);
            RowPolicy backupPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
            int backupHash = composer.compoundHash;
            LocalMap backupLocals = composer.currentLocalMap();
            UiModifier backupMaterialized = ModifierMaterializer.materialize(composer, backupRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, backupPolicy);
            NodeUpdater.set(composer, setLocals, backupLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), backupHash)) {
                MiscKit.applyHash(backupHash, composer, backupHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, backupMaterialized);
            Texts.text(UiText.string(R.string.backup_everything, composer), new LayoutWeightElement(1.0F, true), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            // The trailing label reads working while running is true and run otherwise; the
            // restore row uses the same pair driven by the restoring flag.
            Texts.text(UiText.string(((Boolean) running.getValue()).booleanValue() ? R.string.working : R.string.run,
                    composer), null, Themes.palette(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
            composer.end(true);
            // Restore is enabled only when no job is running, no restore is in progress, and both
            // the token store and the user store hold a current value; canBackup() plays no part
            // here.
            UiModifier restoreRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(fillWidth,
                    !(Boolean) running.getValue() && restoring == 0 && !StringChecks.isBlank("https://service.example/api")
                    && backup.tokenStore.current() != null && backup.userStore.current() != null, null, null, onRestore,
                    6), 0.0F, 12.0F, 1);
            RowPolicy restorePolicy = RowLayouts.policy(start, centerVertically, composer, 48);
            int restoreHash = composer.compoundHash;
            LocalMap restoreLocals = composer.currentLocalMap();
            UiModifier restoreMaterialized = ModifierMaterializer.materialize(composer, restoreRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, restorePolicy);
            NodeUpdater.set(composer, setLocals, restoreLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), restoreHash)) {
                MiscKit.applyHash(restoreHash, composer, restoreHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, restoreMaterialized);
            Texts.text(UiText.string(R.string.restore_from_account, composer), new LayoutWeightElement(1.0F, true), 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            Texts.text(UiText.string(restoring != 0 ? R.string.working : R.string.run, composer), null,
                    Themes.palette(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131066);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all five arguments and the original changed bits, so a
            // rerun starts from the same inputs.
            scope.block = new BackupSectionRestart(backup, enabled, onToggle, onBackup, onRestore, changed);
        }
    }

    /**
     * Hosts the profile dialog. Three field values, an error and a busy flag live in remembered
     * slots created once, so typed text survives recomposition while the dialog stays in the tree.
     * The confirm content receives context, onSubmit, busy, the fields and the error; the dismiss
     * button and the dialog's own dismiss action both wrap onDismiss together with busy.
     */
    public static final void ProfileDialogHost(Action3 onSubmit, Action0 onDismiss, UiComposer composer, int changed) {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        composer.startRestartGroup(-158714907);
        // Mask 0x13 checks bit 0, onSubmit's slot and bit 4 of the onDismiss slot; onDismiss is
        // never compared here, so its bit has to come from the caller. AppContent passes 48, which
        // sets that bit, leaving only onSubmit's comparison to decide skipping.
        if (((changed | (composer.changedInstance(onSubmit) ? 4 : 2)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // The five slots are read in a fixed order on every composition; reordering them or
            // making one conditional would hand each state the wrong remembered value.
            if (remembered == empty) {
                remembered = SharedUtils.mutableValueWithPolicy("", policy);
                composer.updateRememberedValue(remembered);
            }
            MutableValue firstField = (MutableValue) remembered;
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = SharedUtils.mutableValueWithPolicy("", policy);
                composer.updateRememberedValue(rememberedSecond);
            }
            MutableValue secondField = (MutableValue) rememberedSecond;
            Object rememberedThird = composer.rememberedValue();
            if (rememberedThird == empty) {
                rememberedThird = SharedUtils.mutableValueWithPolicy("", policy);
                composer.updateRememberedValue(rememberedThird);
            }
            MutableValue thirdField = (MutableValue) rememberedThird;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SharedUtils.mutableValueWithPolicy(null, policy);
                composer.updateRememberedValue(rememberedError);
            }
            MutableValue error = (MutableValue) rememberedError;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableValue busy = (MutableValue) rememberedBusy;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // The dismiss action is built once with no key, so it keeps the onDismiss and busy
                // seen on the first composition.
                rememberedDismiss = new DismissAction(onDismiss, busy, 1);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // Each content lambda goes through ComposableLambdas.remember with its own fixed key,
            // so the same lambda instance is kept across recompositions of this dialog.
            UiWidgets.alertDialog((Action0) rememberedDismiss, ComposableLambdas.remember(906078765,
                    new ConfirmContent(context, onSubmit, busy, secondField, error, thirdField, firstField), composer),
                    null, ComposableLambdas.remember(1394125871, new DismissContent(onDismiss, busy, 1), composer),
                    UiEffects.profileDialogTitle, ComposableLambdas.remember(-21287118,
                    new FieldsContent(firstField, error, secondField, thirdField, 2), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1772592, 16276);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleLambda(onSubmit, onDismiss, changed, 17);
        }
    }

    /**
     * Builds a destination graph from builder and passes it to NavHost. The graph is remembered
     * and rebuilt only when the builder instance changes, so recomposition does not reconstruct
     * it, and a new controller alone reuses the graph already built.
     */
    public static final void NavHostFromBuilder(NavigationController controller, UiModifier modifier,
            AlignmentRef contentAlignment, Action1 enterTransition, Action1 exitTransition, Action1 popEnterTransition,
            Action1 popExitTransition, Action1 builder, UiComposer composer, int changed) {
        composer.startRestartGroup(1840250294);
        // Fixed change codes are ORed in for the parameters between controller and builder, so
        // only the controller and builder comparisons can prevent skipping.
        int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | 0x325b6d80;
        int builderDirty;
        if (composer.changedInstance(builder)) {
            builderDirty = 4;
        } else {
            builderDirty = 2;
        }
        UiModifier modifierUsed;
        AlignmentRef alignmentUsed;
        Action1 enterUsed;
        Action1 exitUsed;
        Action1 popEnterUsed;
        Action1 popExitUsed;
        if ((0x12492493 & dirty) == 306783378 && (builderDirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
            alignmentUsed = contentAlignment;
            enterUsed = enterTransition;
            exitUsed = exitTransition;
            popEnterUsed = popEnterTransition;
            popExitUsed = popExitTransition;
        } else {
            composer.startDefaults();
            int forwarded;
            // When changed has bit 0 set and the composer reports its defaults still valid, the
            // defaults block is skipped and the values passed in are used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierUsed = modifier;
                exitUsed = exitTransition;
                popEnterUsed = popEnterTransition;
                popExitUsed = popExitTransition;
                // 0xf03fffff clears bits 22 to 27 of dirty before it is forwarded.
                forwarded = dirty & 0xf03fffff;
                alignmentUsed = contentAlignment;
                enterUsed = enterTransition;
            } else {
                // Otherwise the modifier, the alignment and all four transitions are taken from
                // the defaults in this branch: the empty modifier, navAlignment, and NavDefaults'
                // enter and exit transitions, with the pop variants set to the same two.
                CornerAlignment defaultAlignment = SharedConstants.navAlignment;
                popEnterUsed = NavDefaults.enterTransition;
                popExitUsed = NavDefaults.exitTransition;
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                forwarded = dirty & 0xf03fffff;
                alignmentUsed = defaultAlignment;
                modifierUsed = defaultModifier;
                enterUsed = popEnterUsed;
                exitUsed = popExitUsed;
            }
            composer.endDefaults();
            int builderChanged = (builderDirty & 0xe) == 4 ? 1 : 0;
            Object graph = composer.rememberedValue();
            // The graph is built by letting builder fill a GraphBuilder over the controller's
            // navigators and is then stored in the slot; an unchanged builder reuses the stored
            // graph.
            if (builderChanged != 0 || graph == ComposerKeys.EMPTY) {
                NavigatorRegistry navigators = controller.navigatorProvider;
                GraphBuilder graphBuilder = new GraphBuilder(navigators);
                builder.invoke(graphBuilder);
                graph = graphBuilder.build();
                composer.updateRememberedValue(graph);
            }
            // 0x1f8e keeps the controller, modifier and alignment slots from forwarded, and
            // 0x6036000 adds fixed codes for the enter, exit and ninth slots of NavHost.
            NavHost(controller, (DestinationGraph) graph, modifierUsed, alignmentUsed, enterUsed, exitUsed, popEnterUsed,
                    popExitUsed, composer, 0x6036000 | forwarded & 0x1f8e);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavHostBuilderRestart(controller, modifierUsed, alignmentUsed, enterUsed, exitUsed,
                    popEnterUsed, popExitUsed, builder, changed);
        }
    }

    /**
     * Installs graph into controller and draws its current destination. Installing covers the
     * view-model store, replacing an older graph, restoring a saved back stack, attaching
     * navigators and handling a launch deep link; drawing collects the composable navigator's back
     * stack, wires predictive back, animates between visible entries and then hosts dialogs. It
     * ends early without content when the composable or dialog navigator has an unexpected type.
     */
    public static final void NavHost(NavigationController controller, DestinationGraph graph, UiModifier modifier,
            AlignmentRef contentAlignment, Action1 enterTransition, Action1 exitTransition, Action1 popEnterTransition,
            Action1 popExitTransition, UiComposer composer, int changed) {
        composer.startRestartGroup(-1964664536);
        int dirty;
        // A slot is compared only when the caller left it at 0; a non-zero caller code in changed
        // is used as it is. Each parameter takes the next 3-bit slot, with 4 meaning changed and 2
        // unchanged, shifted into place.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(graph) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(enterTransition) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(exitTransition) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(popEnterTransition) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(popExitTransition) ? 8388608 : 4194304;
        }
        // The ninth slot, bits 25 to 27, is compared against null here.
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(null) ? 67108864 : 33554432)
                : dirty;
        // 0x2492493 picks bit 0 and the low bit of every slot; 38347922 (0x2492492) is every slot
        // reading unchanged with bit 0 clear.
        if ((0x2492493 & dirtyAll) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LifecycleLocals.OWNER);
            ViewModelStoreHolder storeOwner = ViewModelLocals.current(composer);
            if (storeOwner == null) {
                // A ViewModelStoreOwner must be provided through the composition; without one the
                // method reports an illegal state and draws nothing.
                Errors.illegalState("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelStoreRef store = storeOwner.store();
            EntryDeque backQueue = controller.backQueue;
            NavigatorRegistry navigators = controller.navigatorProvider;
            // Changing the controller's view-model store is allowed only while the back queue is
            // empty; with entries present it is refused with an illegal-state error.
            if (!Checks.areEqual(controller.viewModelStore, NavViewModels.of(store))) {
                if (!backQueue.isEmpty()) {
                    Errors.illegalState("ViewModelStore should be set before setGraph call");
                    return;
                }
                controller.viewModelStore = NavViewModels.of(store);
            }
            LinkedHashMap navigatorStates = controller.navigatorStates;
            SparseTable nodes = graph.nodes;
            // A controller whose host lifecycle is DESTROYED cannot take a new graph while it
            // still has back stack entries.
            if (!backQueue.isEmpty() && controller.hostLifecycleState() == LifecycleStage.DESTROYED) {
                Errors.illegalState("You cannot set a new graph on a NavController with entries on the back stack after the NavController has been destroyed. Please ensure that your NavHost has the same lifetime as your NavController.");
                return;
            }
            // A different graph replaces the old one; an equal graph goes to the else branch at
            // the end, which swaps node objects in place without rebuilding the back stack.
            if (!Checks.areEqual(controller.graph, graph)) {
                Destination oldGraph = controller.graph;
                if (oldGraph != null) {
                    // Iterates a copy of the saved destination ids, so the loop is unaffected if
                    // restoreState or popBackStack changes the map.
                    Collection keys = (Collection) controller.backStackMap.keySet();
                    for (Integer id : new ArrayList<Integer>(keys)) {
                        int destinationId = id;
                        // Every navigator state is flagged as restoring only for the duration of
                        // restoreState and is reset right after, whatever the call returned.
                        Iterator iterator = ((Iterable) navigatorStates.values()).iterator();
                        while (iterator.hasNext()) {
                            ((NavigatorState) iterator.next()).restoring = true;
                        }
                        boolean restored = controller.restoreState(destinationId, null,
                                new NavOptionsSpec(false, true, -1, false, false, -1, -1));
                        Iterator resetIterator = ((Iterable) navigatorStates.values()).iterator();
                        while (resetIterator.hasNext()) {
                            ((NavigatorState) resetIterator.next()).restoring = false;
                        }
                        // A successful restore is popped again inclusively without saving, so the
                        // saved stacks of the old graph are discarded rather than carried into the
                        // new one.
                        if (restored) {
                            controller.popBackStack(destinationId, true, false);
                        }
                    }
                    // The old root is then popped inclusively without saving, removing the old
                    // graph's entries up to and including its root before the new graph is set.
                    controller.popBackStack(oldGraph.id, true, false);
                }
                controller.graph = graph;
                Activity activity = controller.activity;
                Context context = controller.context;
                Bundle navigatorStateBundle = controller.navigatorStateBundle;
                if (navigatorStateBundle != null) {
                    ArrayList<String> stringArrayList = navigatorStateBundle.getStringArrayList(
                            "android-support-nav:controller:navigatorState:names");
                    if (stringArrayList != null) {
                        for (String name : stringArrayList) {
                            navigators.navigator(name);
                            navigatorStateBundle.getBundle(name);
                        }
                    }
                }
                // A saved back stack is rebuilt once: each saved entry is instantiated against the
                // new graph with the current host lifecycle state and view-model store, pushed
                // onto the back queue and its navigator's state, and linked to its parent graph's
                // entry. The field is cleared afterwards so a later graph change does not restore
                // it again.
                Parcelable[] savedEntries = controller.backStackToRestore;
                if (savedEntries != null) {
                    int length = savedEntries.length;
                    int index = 0;
                    while (index < length) {
                        Parcelable parcelable = savedEntries[index];
                        SavedEntry saved = (SavedEntry) parcelable;
                        int destinationId = saved.destinationId;
                        Destination destination = controller.findDestination(destinationId, null);
                        if (destination != null) {
                            BackStackEntry entry = saved.instantiate(context, destination, controller.hostLifecycleState(),
                                    controller.viewModelStore);
                            // Navigator states are created lazily, one per navigator, and cached
                            // in navigatorStates so every later lookup shares the same state.
                            Navigator navigator = navigators.navigator(destination.navigatorName);
                            Object state = navigatorStates.get(navigator);
                            if (state == null) {
                                state = new NavigatorState(controller, navigator);
                                navigatorStates.put(navigator, state);
                            }
                            NavigatorState navigatorState = (NavigatorState) state;
                            backQueue.addLast(entry);
                            navigatorState.push(entry);
                            DestinationGraph parent = entry.destination.parent;
                            if (parent != null) {
                                controller.linkChildToParent(entry, controller.entryFor(parent.id));
                            }
                            index++;
                            continue;
                        }
                        int defaultId = Destination.DEFAULT_ID;
                        // A saved destination missing from the new graph aborts the restore with
                        // an IllegalStateException naming the id and the last entry restored so
                        // far.
                        StringBuilder message = MiscKit.builder3("Restoring the Navigation back stack failed: destination ",
                                UiHelpers.displayName(context, destinationId),
                                " cannot be found from the current destination ");
                        BackStackEntry last = (BackStackEntry) backQueue.lastOrNull();
                        String text = message.append(last != null ? last.destination : null).toString();
                        throw new IllegalStateException(text);
                    }
                    controller.updateBackHandler();
                    controller.backStackToRestore = null;
                }
                // Works on a copy of the navigator map; navigators not yet attached receive their
                // state and are marked attached, while already attached ones are left as they are.
                Iterable allNavigators = (Iterable) Maps.copy(navigators.navigators).values();
                ArrayList detached = new ArrayList<>();
                for (Object candidate : allNavigators) {
                    Object checked;
                    Object kept = checked = candidate;
                    if (!((Navigator) checked).attached) {
                        detached.add(kept);
                    }
                }
                for (Navigator navigator : (ArrayList<Navigator>) detached) {
                    Object state = navigatorStates.get(navigator);
                    if (state == null) {
                        state = new NavigatorState(controller, navigator);
                        navigatorStates.put(navigator, state);
                    }
                    NavigatorState navigatorState = (NavigatorState) state;
                    navigator.state = navigatorState;
                    navigator.attached = true;
                }
                // Only a controller with a graph and an empty back queue handles a deep link or
                // opens the start graph; a controller with restored entries just dispatches a
                // change notification.
                if (controller.graph != null && backQueue.isEmpty()) {
                    DestinationGraph startGraph;
                    // A deep link is tried at most once per controller, tracked by
                    // deepLinkHandled, and only when an activity with an intent is available;
                    // every other case navigates to the graph's start.
                    if (!controller.deepLinkHandled && activity != null) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            Bundle extras = intent.getExtras();
                            int[] deepLinkIds;
                            if (extras != null) {
                                try {
                                    // A malformed extra is logged and treated as having no
                                    // explicit id path, which leaves the intent match below to
                                    // try.
                                    deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                                } catch (Exception e) {
                                    Log.e("NavController", "handleDeepLink() could not extract deepLink from " + intent,
                                            e);
                                    deepLinkIds = null;
                                }
                            } else {
                                deepLinkIds = null;
                            }
                            ArrayList deepLinkArgs = extras != null
                                    ? extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs")
                                    : null;
                            // globalArgs gathers the arguments every step shares: the deep link
                            // extras bundle, then any matched destination's arguments, and later
                            // the intent itself.
                            Bundle globalArgs = new Bundle();
                            Bundle deepLinkExtras;
                            if (extras != null) {
                                deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                            } else {
                                deepLinkExtras = null;
                            }
                            if (deepLinkExtras != null) {
                                globalArgs.putAll(deepLinkExtras);
                            }
                            // Without explicit ids the intent is matched against the graph, and
                            // the matched destination's chain up to the root becomes the id path.
                            if (deepLinkIds == null || deepLinkIds.length == 0) {
                                DestinationGraph topGraph = controller.graphFor(backQueue);
                                DeepLinkMatch match = topGraph.matchDeepLink(new RequestProcessor(intent), true, topGraph);
                                if (match != null) {
                                    Destination matched = match.destination;
                                    EntryDeque hierarchy = new EntryDeque();
                                    Destination current = matched;
                                    while (true) {
                                        DestinationGraph parent = current.parent;
                                        // A destination that is its parent's start destination is
                                        // left out, since reaching the parent already lands on it;
                                        // the root always goes in. Example: root R with start A,
                                        // graph G under R with start B, destination D in G.
                                        // Matching D gives [R, G, D]; matching B gives [R, G].
                                        if (parent == null || parent.startId != current.id) {
                                            hierarchy.addFirst(current);
                                        }
                                        if (Checks.areEqual(parent, null) || parent == null) {
                                            Iterable path = IterableUtils.toList(hierarchy);
                                            int capacity = CollectionUtils.sizeOrDefault(path, 10);
                                            ArrayList pathIds = new ArrayList<>(capacity);
                                            for (Destination step : (Iterable<Destination>) path) {
                                                pathIds.add(Integer.valueOf(step.id));
                                            }
                                            deepLinkIds = IterableUtils.toIntArray(pathIds);
                                            // The match's arguments merged with the destination's
                                            // defaults join globalArgs; deepLinkArgs is cleared
                                            // because per-step bundles exist only for explicit id
                                            // paths.
                                            Bundle matchedArgs = matched.withDefaults(match.args);
                                            if (matchedArgs != null) {
                                                globalArgs.putAll(matchedArgs);
                                            }
                                            deepLinkArgs = null;
                                            break;
                                        }
                                        current = parent;
                                    }
                                }
                            }
                            // Validates the whole path before navigating: the first id must be the
                            // root graph's id, and each later id is searched in the current search
                            // graph, which moves into a found graph and then follows its chain of
                            // start destinations while those are graphs. missing holds the display
                            // name of the first id not found.
                            if (deepLinkIds != null && deepLinkIds.length != 0) {
                                DestinationGraph searchGraph = controller.graph;
                                int length = deepLinkIds.length;
                                int index = 0;
                                String missing;
                                while (true) {
                                    if (index >= length) {
                                        missing = null;
                                        break;
                                    }
                                    int destinationId = deepLinkIds[index];
                                    Destination found;
                                    if (index == 0) {
                                        Destination root = controller.graph;
                                        root.getClass();
                                        if (root.id == destinationId) {
                                            found = controller.graph;
                                        } else {
                                            found = null;
                                        }
                                    } else {
                                        searchGraph.getClass();
                                        found = searchGraph.findNode(destinationId, searchGraph, false, null);
                                    }
                                    if (found == null) {
                                        int defaultId = Destination.DEFAULT_ID;
                                        missing = UiHelpers.displayName(context, destinationId);
                                        break;
                                    }
                                    // The last id never becomes a search graph, since nothing is
                                    // looked up after it.
                                    if (index != deepLinkIds.length - 1 && found instanceof DestinationGraph) {
                                        searchGraph = (DestinationGraph) found;
                                        while (true) {
                                            searchGraph.getClass();
                                            if (!(searchGraph.findNode(searchGraph.startId, searchGraph, false,
                                                    null) instanceof DestinationGraph)) {
                                                break;
                                            }
                                            searchGraph = (DestinationGraph) searchGraph.findNode(searchGraph.startId,
                                                    searchGraph, false, null);
                                        }
                                    }
                                    index++;
                                }
                                // Each step gets its own bundle: a copy of globalArgs, which now
                                // includes the intent under the deep link intent key, plus that
                                // step's bundle from deepLinkArgs when given. When present,
                                // deepLinkArgs must hold at least one bundle per id, or get(step)
                                // throws.
                                if (missing == null) {
                                    globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                                    int argsCount = deepLinkIds.length;
                                    Bundle[] argsPerStep = new Bundle[argsCount];
                                    for (int step = 0; step < argsCount; step++) {
                                        Bundle stepArgs = new Bundle();
                                        stepArgs.putAll(globalArgs);
                                        if (deepLinkArgs != null) {
                                            Bundle extraArgs = (Bundle) deepLinkArgs.get(step);
                                            if (extraArgs != null) {
                                                stepArgs.putAll(extraArgs);
                                            }
                                        }
                                        argsPerStep[step] = stepArgs;
                                    }
                                    // Three cases on the intent flags: FLAG_ACTIVITY_NEW_TASK
                                    // without FLAG_ACTIVITY_CLEAR_TASK rebuilds the task from
                                    // scratch and finishes this activity; NEW_TASK with CLEAR_TASK
                                    // navigates through every step in this controller; without
                                    // NEW_TASK it navigates only to the final destination.
                                    int flags = intent.getFlags();
                                    int newTask = 0x10000000 & flags;
                                    if (newTask != 0 && (flags & 0x8000) == 0) {
                                        // Relaunch the task from scratch with the parent activities on the stack.
                                        intent.addFlags(32768);
                                        ArrayList intents = new ArrayList<>();
                                        ComponentName component = intent.getComponent();
                                        if (component == null) {
                                            component = intent.resolveActivity(context.getPackageManager());
                                        }
                                        if (component != null) {
                                            int size = intents.size();
                                            try {
                                                // Each parent intent is inserted at the same index,
                                                // so each lands ahead of the one found before it.
                                                // For an activity C whose parent is B, whose parent
                                                // is A, the list becomes [B], then [A, B], and after
                                                // adding the intent itself [A, B, C].
                                                for (Intent parentIntent = SharedUtils.parentActivityIntent(context,
                                                        component); parentIntent != null;
                                                        parentIntent = SharedUtils.parentActivityIntent(context,
                                                        parentIntent.getComponent())) {
                                                    intents.add(size, parentIntent);
                                                }
                                            } catch (PackageManager.NameNotFoundException e) {
                                                Log.e("TaskStackBuilder",
                                                        "Bad ComponentName while traversing activity parent metadata");
                                                // A component name the package manager cannot
                                                // resolve while walking the parents is logged and
                                                // rethrown as IllegalArgumentException.
                                                throw new IllegalArgumentException(e);
                                            }
                                        }
                                        intents.add(intent);
                                        if (intents.isEmpty()) {
                                            Errors.illegalState("No intents added to TaskStackBuilder; cannot startActivities");
                                            return;
                                        }
                                        Intent[] intentArray = (Intent[]) intents.toArray(new Intent[0]);
                                        Intent first = intentArray[0];
                                        // The first intent is copied with NEW_TASK, CLEAR_TASK and
                                        // TASK_ON_HOME added so the rebuilt task replaces the
                                        // current one; the activity then finishes with no
                                        // transition animation.
                                        intentArray[0] = new Intent(first).addFlags(268484608);
                                        context.startActivities(intentArray, null);
                                        activity.finish();
                                        activity.overridePendingTransition(0, 0);
                                    } else if (newTask != 0) {
                                        // The back queue is popped up to and including the root,
                                        // then each id is navigated to in turn with its own bundle
                                        // and options built by BuilderLambda for that destination.
                                        if (!backQueue.isEmpty()) {
                                            Destination root = controller.graph;
                                            root.getClass();
                                            controller.popBackStack(root.id, true, false);
                                        }
                                        int step = 0;
                                        while (step < deepLinkIds.length) {
                                            int destinationId = deepLinkIds[step];
                                            int nextStep = step + 1;
                                            Bundle stepArgs = argsPerStep[step];
                                            Destination destination = controller.findDestination(destinationId, null);
                                            if (destination != null) {
                                                BuilderLambda optionsBlock = new BuilderLambda(destination, 2, controller);
                                                NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
                                                optionsBlock.invoke(optionsBuilder);
                                                int popUpTo = optionsBuilder.popUpTo;
                                                boolean inclusive = optionsBuilder.inclusive;
                                                AnimSpec anim = optionsBuilder.anim;
                                                int enterAnim = anim.enter;
                                                int exitAnim = anim.exit;
                                                controller.navigateTo(destination, stepArgs, new NavOptionsSpec(false, false,
                                                        popUpTo, false, inclusive, enterAnim, exitAnim));
                                                // step already holds the next index, so continue
                                                // moves on; a destination not found falls through to
                                                // the error below.
                                                step = nextStep;
                                                continue;
                                            }
                                            int defaultId = Destination.DEFAULT_ID;
                                            StringBuilder message = MiscKit.builder3("Deep Linking failed: destination ",
                                                    UiHelpers.displayName(context, destinationId),
                                                    " cannot be found from the current destination ");
                                            BackStackEntry last = (BackStackEntry) backQueue.lastOrNull();
                                            String text = message.append(last != null ? last.destination : null).toString();
                                            throw new IllegalStateException(text);
                                        }
                                        controller.deepLinkHandled = true;
                                    } else {
                                        // Walks the id path like the validation above without
                                        // navigating, then at the last id navigates once to that
                                        // node with its bundle and options built from the root id.
                                        DestinationGraph currentGraph = controller.graph;
                                        int stepCount = deepLinkIds.length;
                                        for (int step = 0; step < stepCount; step++) {
                                            int destinationId = deepLinkIds[step];
                                            Bundle stepArgs = argsPerStep[step];
                                            Destination node;
                                            if (step == 0) {
                                                node = controller.graph;
                                            } else {
                                                currentGraph.getClass();
                                                node = currentGraph.findNode(destinationId, currentGraph, false, null);
                                            }
                                            // A node missing at this stage throws, naming the id
                                            // and the graph being searched.
                                            if (node == null) {
                                                int defaultId = Destination.DEFAULT_ID;
                                                String text = "Deep Linking failed: destination "
                                                        + UiHelpers.displayName(context, destinationId)
                                                        + " cannot be found in graph " + currentGraph;
                                                throw new IllegalStateException(text);
                                            }
                                            if (step != deepLinkIds.length - 1) {
                                                if (node instanceof DestinationGraph) {
                                                    currentGraph = (DestinationGraph) node;
                                                    while (true) {
                                                        currentGraph.getClass();
                                                        if (!(currentGraph.findNode(currentGraph.startId, currentGraph,
                                                                false, null) instanceof DestinationGraph)) {
                                                            break;
                                                        }
                                                        currentGraph = (DestinationGraph) currentGraph.findNode(
                                                                currentGraph.startId, currentGraph, false, null);
                                                    }
                                                }
                                            } else {
                                                Destination root = controller.graph;
                                                root.getClass();
                                                int rootId = root.id;
                                                controller.navigateTo(node, stepArgs,
                                                        new NavOptionsSpec(false, false, rootId, true, false, 0, 0));
                                            }
                                        }
                                        controller.deepLinkHandled = true;
                                    }
                                } else {
                                    // An id path naming a missing destination is logged and the
                                    // deep link is ignored; navigation goes to the start graph
                                    // instead.
                                    Log.i("NavController",
                                            "Could not find destination " + missing
                                            + " in the navigation graph, ignoring the deep link from " + intent);
                                    startGraph = controller.graph;
                                    startGraph.getClass();
                                    controller.navigateTo(startGraph, null, null);
                                }
                            } else {
                                startGraph = controller.graph;
                                startGraph.getClass();
                                controller.navigateTo(startGraph, null, null);
                            }
                        } else {
                            startGraph = controller.graph;
                            startGraph.getClass();
                            controller.navigateTo(startGraph, null, null);
                        }
                    } else {
                        startGraph = controller.graph;
                        startGraph.getClass();
                        controller.navigateTo(startGraph, null, null);
                    }
                } else {
                    controller.dispatchChanged();
                }
            } else {
                // Same graph: swap in the new nodes and re-point existing entries at them.
                AbstractList entries = backQueue;
                int nodeCount = nodes.size();
                // For each index of the new graph's node table, the key at that index in the
                // current graph's table is looked up and, when found, its slot is overwritten with
                // the new node; keys absent from the current table are skipped.
                for (int index = 0; index < nodeCount; index++) {
                    Destination node = (Destination) nodes.valueAt(index);
                    DestinationGraph currentGraph = controller.graph;
                    currentGraph.getClass();
                    int key = currentGraph.nodes.keyAt(index);
                    DestinationGraph targetGraph = controller.graph;
                    targetGraph.getClass();
                    SparseTable targetNodes = targetGraph.nodes;
                    // Pending removals are compacted first so the binary search sees a dense,
                    // sorted key array.
                    if (targetNodes.needsCompact) {
                        Themes.compact(targetNodes);
                    }
                    int position = ListUtils.binarySearch(targetNodes.keys, targetNodes.size, key);
                    if (position >= 0) {
                        Object[] values = targetNodes.values;
                        Object replaced = values[position];
                        values[position] = node;
                    }
                }
                // Each back stack entry is re-pointed at the matching node of the updated graph by
                // walking down from the root. The parent chain runs from the entry's destination
                // up to the root, and the reversed view is read root first. Example: for D inside
                // G inside root R, R is skipped, G is found in R, and D is found in G, so the
                // entry ends on that D.
                for (BackStackEntry entry : (AbstractList<BackStackEntry>) entries) {
                    int defaultId = Destination.DEFAULT_ID;
                    Destination destination = entry.destination;
                    List parents = Sequences.toList(Sequences.generate(NavDefaults.parentOf, destination));
                    ReversedList reversed = new ReversedList(parents);
                    Destination current = controller.graph;
                    current.getClass();
                    Iterator iterator = reversed.iterator();
                    while (true) {
                        ListIterator delegate = (ListIterator) ((ReverseIterator) iterator).delegate;
                        if (!delegate.hasPrevious()) {
                            break;
                        }
                        Destination step = (Destination) delegate.previous();
                        // A step is skipped when it is the root and the walk is still at the root,
                        // or when the current node is not a graph and so holds no children.
                        if (Checks.areEqual(step, controller.graph) && current.equals(graph)
                                || !(current instanceof DestinationGraph)) {
                            continue;
                        }
                        DestinationGraph currentAsGraph = (DestinationGraph) current;
                        current = currentAsGraph.findNode(step.id, currentAsGraph, false, null);
                        // getClass() throws NullPointerException when a step is missing from the
                        // graph, rather than leaving the entry on a null destination.
                        current.getClass();
                    }
                    entry.destination = current;
                }
            }
            // Content needs the navigator registered as "composable" to be a ScreenNavigator; any
            // other type ends the restart group here with a block tagged 1 and draws nothing.
            Navigator composableNavigatorRaw = navigators.navigator("composable");
            ScreenNavigator screenNavigator;
            if (composableNavigatorRaw instanceof ScreenNavigator) {
                screenNavigator = (ScreenNavigator) composableNavigatorRaw;
            } else {
                screenNavigator = null;
            }
            if (screenNavigator == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new NavHostRestart(controller, graph, modifier, contentAlignment, enterTransition,
                            exitTransition, popEnterTransition, popExitTransition, changed, 1);
                }
                return;
            }
            ObservableValue backStackSource = screenNavigator.state().backStack;
            // The back stack is collected as state, so pushes and pops recompose this host.
            ValueHolder backStack = collectAsValue(backStackSource, backStackSource.getValue(), composer, 0, 0);
            Object rememberedProgress = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (rememberedProgress == empty) {
                int duration = AnimConstants.DURATION;
                // Predictive back progress starts at 0 and lives in one remembered slot for the
                // host's lifetime.
                rememberedProgress = new FloatValue(0.0F);
                composer.updateRememberedValue(rememberedProgress);
            }
            FloatValue progress = (FloatValue) rememberedProgress;
            Object rememberedInPredictiveBack = composer.rememberedValue();
            if (rememberedInPredictiveBack == empty) {
                rememberedInPredictiveBack = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
                composer.updateRememberedValue(rememberedInPredictiveBack);
            }
            MutableValue inPredictiveBack = (MutableValue) rememberedInPredictiveBack;
            // Back gestures are intercepted only while the screen navigator's stack holds more
            // than one entry.
            boolean canGoBack = ((List) backStack.getValue()).size() > 1;
            boolean backChanged = composer.changed(backStack) | composer.changed(screenNavigator);
            Object rememberedBackHandler = composer.rememberedValue();
            // The back handler is rebuilt when the back stack value or the navigator changes, and
            // it receives progress and inPredictiveBack.
            if (backChanged || rememberedBackHandler == empty) {
                rememberedBackHandler = new ProgressLambda(screenNavigator, backStack, progress, inPredictiveBack, null, 15);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            BackHandlers.predictiveBack(canGoBack, (Action2) rememberedBackHandler, composer, 0);
            boolean ownerChanged = composer.changedInstance(controller) | composer.changedInstance(lifecycleOwner);
            Object rememberedOwnerEffect = composer.rememberedValue();
            if (ownerChanged || rememberedOwnerEffect == empty) {
                // The lifecycle effect is keyed on the lifecycle owner, and its body is rebuilt
                // when the controller or the owner instance changes.
                rememberedOwnerEffect = new BuilderLambda(controller, 3, lifecycleOwner);
                composer.updateRememberedValue(rememberedOwnerEffect);
            }
            UiEffects.disposableEffect(lifecycleOwner, (Action1) rememberedOwnerEffect, composer);
            // The saveable state holder is handed to the content lambda below.
            SaveableHolder stateHolder = LayoutWidgets.rememberStateHolder(composer);
            MutableValue allVisible = collectState(controller.visibleEntries, composer);
            Object rememberedVisible = composer.rememberedValue();
            if (rememberedVisible == empty) {
                // visibleEntries is a derived value over the controller's visible entries, created
                // once; its last entry is the one this host shows, and a null last entry skips all
                // the animation work below.
                rememberedVisible = DerivedValues.of(new VisibleEntriesLambda(allVisible, 0));
                composer.updateRememberedValue(rememberedVisible);
            }
            ValueHolder visibleEntries = (ValueHolder) rememberedVisible;
            BackStackEntry backStackEntry = (BackStackEntry) IterableUtils.lastOrNull((List) visibleEntries.getValue());
            Object rememberedZIndices = composer.rememberedValue();
            if (rememberedZIndices == empty) {
                rememberedZIndices = new LinkedHashMap<>();
                composer.updateRememberedValue(rememberedZIndices);
            }
            // zIndices is a single map remembered for the host's lifetime and shared by the
            // transform lambda and the cleanup effect.
            Map zIndices = (Map) rememberedZIndices;
            composer.startReplaceGroup(653364988);
            if (backStackEntry != null) {
                // Rebuilt when the navigator changed or when the enter or pop-enter slot reports a
                // change; for pop-enter an uncertain caller code leads to a real comparison, while
                // a definite code is read straight from dirtyAll.
                boolean enterChanged = composer.changed(screenNavigator)
                        | ((dirtyAll & 0x380000 ^ 0x180000) > 1048576 && composer.changed(popEnterTransition)
                        || (dirtyAll & 0x180000) == 1048576)
                        | (dirtyAll & 0xe000) == 16384;
                Object rememberedEnter = composer.rememberedValue();
                if (enterChanged || rememberedEnter == empty) {
                    rememberedEnter = new TransitionLambda(screenNavigator, popEnterTransition, enterTransition,
                            inPredictiveBack, 0);
                    composer.updateRememberedValue(rememberedEnter);
                }
                Action1 finalEnter = (Action1) rememberedEnter;
                boolean exitChanged = composer.changed(screenNavigator)
                        | ((dirtyAll & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(popExitTransition)
                        || (dirtyAll & 0xc00000) == 8388608)
                        | (dirtyAll & 0x70000) == 131072;
                Object rememberedExit = composer.rememberedValue();
                if (exitChanged || rememberedExit == empty) {
                    TransitionLambda exitLambda = new TransitionLambda(screenNavigator, popExitTransition, exitTransition,
                            inPredictiveBack, 1);
                    composer.updateRememberedValue(exitLambda);
                    rememberedExit = exitLambda;
                }
                Action1 finalExit = (Action1) rememberedExit;
                // The size lambda depends only on the ninth slot, the one compared against null.
                int sizeChanged = (dirtyAll & 0xe000000) == 67108864 ? 1 : 0;
                Object rememberedSize = composer.rememberedValue();
                if (sizeChanged != 0 || rememberedSize == empty) {
                    rememberedSize = new ViewLambdas(1, 28);
                    composer.updateRememberedValue(rememberedSize);
                }
                Action1 finalSize = (Action1) rememberedSize;
                Boolean effectKey = Boolean.TRUE;
                boolean navigatorChanged = composer.changed(screenNavigator);
                Object rememberedDispose = composer.rememberedValue();
                if (navigatorChanged || rememberedDispose == empty) {
                    // The disposable effect is keyed on the constant TRUE, so a new navigator
                    // rebuilds the effect body without changing the key.
                    rememberedDispose = new BuilderLambda(visibleEntries, 4, screenNavigator);
                    composer.updateRememberedValue(rememberedDispose);
                }
                UiEffects.disposableEffect(effectKey, (Action1) rememberedDispose, composer);
                Object rememberedTarget = composer.rememberedValue();
                if (rememberedTarget == empty) {
                    // The transition target is created once with the first shown entry and is then
                    // driven by the effects below rather than recreated.
                    rememberedTarget = new TransitionTarget(backStackEntry);
                    composer.updateRememberedValue(rememberedTarget);
                }
                TransitionTarget target = (TransitionTarget) rememberedTarget;
                TransitionState transition = Transitions.create(target, "entry", composer, 56);
                // During predictive back an effect keyed on the current progress value reruns on
                // every progress change with the target, back stack and progress; otherwise an
                // effect keyed on the shown entry runs with the target, that entry and the
                // transition whenever the entry changes.
                if ((Boolean) inPredictiveBack.getValue()) {
                    composer.startReplaceGroup(-1218260648);
                    Float progressValue = progress.current();
                    boolean progressChanged = composer.changed(backStack) | composer.changedInstance(target);
                    Object rememberedSeek = composer.rememberedValue();
                    if (progressChanged || rememberedSeek == empty) {
                        rememberedSeek = new SuspendBlock(target, backStack, progress, null, 5);
                        composer.updateRememberedValue(rememberedSeek);
                    }
                    UiEffects.launchedEffect(composer, (Action2) rememberedSeek, progressValue);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1218005611);
                    boolean entryChanged = composer.changedInstance(target) | composer.changedInstance(backStackEntry)
                            | composer.changed(transition);
                    Object rememberedAnimate = composer.rememberedValue();
                    if (entryChanged || rememberedAnimate == empty) {
                        rememberedAnimate = new EntryLambda(target, backStackEntry, transition, null, 22);
                        composer.updateRememberedValue(rememberedAnimate);
                    }
                    UiEffects.launchedEffect(composer, (Action2) rememberedAnimate, backStackEntry);
                    composer.end(false);
                }
                boolean transformChanged = composer.changedInstance(zIndices) | composer.changed(screenNavigator)
                        | composer.changed(finalEnter) | composer.changed(finalExit) | composer.changed(finalSize);
                Object rememberedTransform = composer.rememberedValue();
                if (transformChanged || rememberedTransform == empty) {
                    rememberedTransform = new ContentTransformLambda(zIndices, screenNavigator, finalEnter, finalExit,
                            finalSize, visibleEntries, inPredictiveBack);
                    composer.updateRememberedValue(rememberedTransform);
                }
                // The transition, transform lambda, alignment and size transform drive the
                // animated content; the content lambda receives the state holder, the predictive
                // back flag and visibleEntries.
                UiEntry.animatedContent(transition, modifier, (Action1) rememberedTransform, contentAlignment,
                        NavDefaults.sizeTransform, ComposableLambdas.remember(820763100,
                        new NavContentLambda(stateHolder, inPredictiveBack, visibleEntries, 2), composer), composer,
                        dirtyAll >> 3 & 0x70 | 0x36000 | dirtyAll & 0x1c00);
                Object currentState = transition.stateHolder.currentValue();
                Object targetState = transition.targetValue.getValue();
                boolean cleanupChanged = composer.changed(transition) | composer.changedInstance(controller)
                        | composer.changed(screenNavigator) | composer.changedInstance(zIndices);
                Object rememberedCleanup = composer.rememberedValue();
                if (cleanupChanged || rememberedCleanup == empty) {
                    CleanupLambda cleanup = new CleanupLambda(transition, controller, zIndices, visibleEntries,
                            screenNavigator, null, 3);
                    composer.updateRememberedValue(cleanup);
                    rememberedCleanup = cleanup;
                }
                // The cleanup effect is keyed on the transition's current and target states, so it
                // reruns every time either of them changes.
                UiEffects.launchedEffectOf2(currentState, targetState, (Action2) rememberedCleanup, composer);
            }
            // Closes the replace group opened before the entry null check, so the group is
            // balanced on both paths.
            composer.end(false);
            Navigator dialogNavigatorRaw = navigators.navigator("dialog");
            DialogScreens dialogNavigator;
            // A dialog navigator of another type ends the restart group with a block tagged 2;
            // otherwise dialogs are hosted after the screen content.
            if (dialogNavigatorRaw instanceof DialogScreens) {
                dialogNavigator = (DialogScreens) dialogNavigatorRaw;
            } else {
                dialogNavigator = null;
            }
            if (dialogNavigator == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new NavHostRestart(controller, graph, modifier, contentAlignment, enterTransition,
                            exitTransition, popEnterTransition, popExitTransition, changed, 2);
                }
                return;
            }
            DialogHosts.host(dialogNavigator, composer, 0);
        }
        // The normal exit installs a restart block tagged 0.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavHostRestart(controller, graph, modifier, contentAlignment, enterTransition,
                    exitTransition, popEnterTransition, popExitTransition, changed, 0);
        }
    }

    /**
     * Shows the remaining balance as a short text, with a longer description attached through
     * semantics. Defaults bits 2, 4 and 8 mark modifier, style and maxLines as omitted, and those
     * fall back to the empty modifier, the theme's medium type and one line.
     */
    public static final void BalanceText(BalanceInfo balance, UiModifier modifier, TextStyleSpec style, int maxLines,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(994671030);
        int dirty = (composer.changed(balance) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        UiModifier modifierUsed;
        if (modifierDefault != 0) {
            // A defaulted modifier is given code 0x30 and not compared; an explicit one is
            // compared unless the caller already set its bits.
            dirty |= 0x30;
            modifierUsed = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierUsed = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierUsed = modifier;
        }
        int styleBits;
        TextStyleSpec styleUsed;
        if ((defaults & 4) == 0) {
            styleUsed = style;
            if (composer.changed(style)) {
                styleBits = 256;
            } else {
                styleBits = 128;
            }
        } else {
            styleUsed = style;
            styleBits = 128;
        }
        int dirtyAll = dirty | styleBits;
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirtyAll |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInt(maxLines) ? 2048 : 1024;
        }
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // When defaults are skipped but style was defaulted, its change bits are cleared
                // so the style slot does not report a change.
                dirtyAll = (defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll;
            } else {
                if (modifierDefault != 0) {
                    modifierUsed = EmptyModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    styleUsed = ((TypeScale) composer.consume(TypeLocals.CURRENT)).medium;
                    // A style taken from the composition local is not a caller value, so its
                    // change bits are cleared.
                    dirtyAll &= ~0x380;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
            }
            composer.endDefaults();
            BalanceLoading loading = BalanceLoading.INSTANCE;
            BalanceUnlimited unlimited = BalanceUnlimited.INSTANCE;
            Object state;
            // State selection: a null balance is loading; an unlimited balance, or a limited one
            // without hours, is unlimited; otherwise BalanceHours with hours clamped at 0.
            // Example: hours -3 is shown as 0 hours left.
            if (balance == null) {
                state = loading;
            } else if (!balance.unlimited) {
                Long hours = balance.hours;
                if (hours != null) {
                    long hoursValue;
                    state = new BalanceHours((hoursValue = hours.longValue()) < 0L ? 0L : hoursValue);
                } else {
                    state = unlimited;
                }
            } else {
                state = unlimited;
            }
            String shortText;
            if (state.equals(loading)) {
                shortText = ComposeHelpers.groupString(composer, -1898837212, R.string.balance_loading_short, composer,
                        false);
            } else if (state.equals(unlimited)) {
                shortText = ComposeHelpers.groupString(composer, -1898834330, R.string.balance_unlimited_short, composer,
                        false);
            } else {
                // state is always one of the three objects built above, so this branch is not
                // reached; it keeps the group structure balanced and stops through
                // Errors.unreachable.
                if (!(state instanceof BalanceHours)) {
                    composer.startReplaceGroup(-1898838708);
                    composer.end(false);
                    Errors.unreachable();
                    return;
                }
                composer.startReplaceGroup(-1898831336);
                shortText = UiText.formatString(R.string.hours_left,
                        new Object[]{Formatters.amount(((BalanceHours) state).hours)}, composer);
                composer.end(false);
            }
            String description;
            if (state.equals(loading)) {
                description = ComposeHelpers.groupString(composer, -1898825698, R.string.balance_loading, composer, false);
            } else if (state.equals(unlimited)) {
                description = ComposeHelpers.groupString(composer, -1898823008, R.string.balance_unlimited, composer,
                        false);
            } else {
                if (!(state instanceof BalanceHours)) {
                    composer.startReplaceGroup(-1898827193);
                    composer.end(false);
                    Errors.unreachable();
                    return;
                }
                composer.startReplaceGroup(-1898820193);
                description = UiText.formatString(R.string.balance_remaining,
                        new Object[]{Formatters.amount(((BalanceHours) state).hours)}, composer);
                composer.end(false);
            }
            // The description is set on the text through the semantics lambda, which is rebuilt
            // only when the description text changes.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == ComposerKeys.EMPTY) {
                semantics = new SemanticsLambda(description, 26);
                composer.updateRememberedValue(semantics);
            }
            // dirtyAll & 0x1c00 passes maxLines' bits as they are, and dirtyAll << 12 & 0x380000
            // moves the style bits from 7 to 9 up to 19 to 21, the text call's style slot.
            Texts.text(shortText, Semantics.describe(modifierUsed, false, (Action1) semantics),
                    ((Palette) composer.consume(PaletteLocals.CURRENT)).mutedText, 0L, null, 0L, null, 0L, 0, false,
                    maxLines, 0, styleUsed, composer, 0, dirtyAll & 0x1c00 | dirtyAll << 12 & 0x380000, 57336);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BalanceRestart(balance, modifierUsed, styleUsed, maxLines, changed, defaults);
        }
    }

    /**
     * Draws a section title in the theme's header type and primary color with 4dp of padding.
     * Skipping depends only on whether title changed.
     */
    public static final void SectionHeader(String title, UiComposer composer, int changed) {
        composer.startRestartGroup(303284061);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyleSpec headerStyle = ((TypeScale) composer.consume(TypeLocals.CURRENT)).header;
            long primary = ((Palette) composer.consume(PaletteLocals.CURRENT)).primary;
            // dirty & 0xe forwards the title's change bits and 0x30 marks the modifier as
            // unchanging.
            Texts.text(title, androidx.compose.foundation.layout.c.k(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 4.0F, 7),
                    primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, dirty & 0xe | 0x30, 0, 65528);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestart(title, changed, 12);
        }
    }

    /**
     * Alias that forwards to SectionHeader with the same arguments.
     */
    public static final void textEntry(String title, UiComposer composer, int changed) { SectionHeader(title, composer, changed); }

    /**
     * Separates sections with a 12dp gap, a default divider and a 16dp gap. It has no parameters,
     * so it skips whenever changed is 0 and the composer allows skipping.
     */
    public static final void SectionSpacer(int changed, UiComposer composer) {
        composer.startRestartGroup(-707820955);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
            UiWidgets.divider(null, 0.0F, 0L, composer, 0, 7);
            LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 16.0F));
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpacerRestart(changed, 6);
        }
    }

    /**
     * Root of the settings screen. It remembers the coroutine scope, message host, templates flow
     * and every dialog flag, collects the app settings and session values, and passes them to the
     * scaffold body built by SettingsBody, which draws the sections. After the scaffold, each
     * dialog or sheet is composed only while its flag or selected template is set, inside a
     * replace group keyed differently for open and closed.
     */
    public static final void AppContent(Action0 onBack, Action0 onOpenDiagnostics, Action0 onOpenDetails,
            Action0 onTermsPrimary, Action0 onTermsSecondary, Action0 onTermsExtra, UiComposer composer, int changed) {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        EmptyMarker empty = ComposerKeys.EMPTY;
        composer.startRestartGroup(851665134);
        // All six callbacks are compared by instance in 3-bit slots; 74898 under mask 0x12493
        // means every slot reads unchanged and bit 0 is clear.
        if (((changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpenDiagnostics) ? 32 : 16)
                | (composer.changedInstance(onOpenDetails) ? 256 : 128)
                | (composer.changedInstance(onTermsPrimary) ? 2048 : 1024)
                | (composer.changedInstance(onTermsSecondary) ? 16384 : 8192)
                | (composer.changedInstance(onTermsExtra) ? 131072 : 65536)) & 0x12493) == 74898
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GaldaRioApp instance = GaldaRioApp.current;
            GaldaRioApp app = UiEntry.app();
            TemplateStore templates = app.templates();
            Object rememberedScope = composer.rememberedValue();
            UiScope scope = ((ScopeHolder) (rememberedScope == empty
                    ? ComposeHelpers.scopeHolder(UiEffects.compositionContext(composer), composer)
                    : rememberedScope)).scope;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedMessages = composer.rememberedValue();
            if (rememberedMessages == empty) {
                rememberedMessages = new MessageHost();
                composer.updateRememberedValue(rememberedMessages);
            }
            MessageHost messages = (MessageHost) rememberedMessages;
            Object rememberedTemplates = composer.rememberedValue();
            if (rememberedTemplates == empty) {
                // The template list flow is the DAO's all-templates flow passed through MapLambda,
                // built once with no key.
                rememberedTemplates = Flows.map((ObservableValue) templates.dao.all, new MapLambda(1, null, templates));
                composer.updateRememberedValue(rememberedTemplates);
            }
            DataStream templatesFlow = (DataStream) rememberedTemplates;
            MutableValue baseLanguage = collectState(AppSettings.baseLanguage, composer);
            MutableValue summaryLanguage = collectState(AppSettings.summaryLanguage, composer);
            MutableValue extraSetting = collectState(AppSettings.extraSetting, composer);
            MutableValue autoStopMinutes = collectState(AppSettings.autoStopMinutes, composer);
            MutableValue verboseTracing = collectState(AppSettings.verboseTracing, composer);
            MutableValue cloudBackup = collectState(AppSettings.cloudBackup, composer);
            // Starts as an empty list until the mapped flow emits, so the custom template list is
            // empty on the first frame.
            MutableValue customTemplates = collectAsValue(templatesFlow, EmptyItems.INSTANCE, composer, 48, 2);
            MutableValue balance = collectState(app.session().balance, composer);
            MutableValue accountFlags = collectState(app.session().accountFlags, composer);
            // The next eleven remembered slots, read in a fixed order, hold dialog state: eight
            // flags that start false and three values (editing, deleting and partner) that start
            // null.
            Object rememberedBasePicker = composer.rememberedValue();
            if (rememberedBasePicker == empty) {
                rememberedBasePicker = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedBasePicker);
            }
            MutableValue basePickerOpen = (MutableValue) rememberedBasePicker;
            Object rememberedEditing = composer.rememberedValue();
            if (rememberedEditing == empty) {
                rememberedEditing = SharedUtils.mutableValueWithPolicy(null, policy);
                composer.updateRememberedValue(rememberedEditing);
            }
            MutableValue editingTemplate = (MutableValue) rememberedEditing;
            Object rememberedNewTemplate = composer.rememberedValue();
            if (rememberedNewTemplate == empty) {
                rememberedNewTemplate = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedNewTemplate);
            }
            MutableValue newTemplateOpen = (MutableValue) rememberedNewTemplate;
            Object rememberedDeleting = composer.rememberedValue();
            if (rememberedDeleting == empty) {
                rememberedDeleting = SharedUtils.mutableValueWithPolicy(null, policy);
                composer.updateRememberedValue(rememberedDeleting);
            }
            MutableValue deletingTemplate = (MutableValue) rememberedDeleting;
            Object rememberedAutoStop = composer.rememberedValue();
            if (rememberedAutoStop == empty) {
                rememberedAutoStop = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedAutoStop);
            }
            MutableValue autoStopPickerOpen = (MutableValue) rememberedAutoStop;
            Object rememberedProfile = composer.rememberedValue();
            if (rememberedProfile == empty) {
                rememberedProfile = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedProfile);
            }
            MutableValue profileDialogOpen = (MutableValue) rememberedProfile;
            Object rememberedAccountDialog = composer.rememberedValue();
            if (rememberedAccountDialog == empty) {
                rememberedAccountDialog = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedAccountDialog);
            }
            MutableValue accountDialogOpen = (MutableValue) rememberedAccountDialog;
            Object rememberedAppLanguage = composer.rememberedValue();
            if (rememberedAppLanguage == empty) {
                rememberedAppLanguage = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedAppLanguage);
            }
            MutableValue appLanguagePickerOpen = (MutableValue) rememberedAppLanguage;
            Object rememberedSummary = composer.rememberedValue();
            if (rememberedSummary == empty) {
                rememberedSummary = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedSummary);
            }
            MutableValue summaryPickerOpen = (MutableValue) rememberedSummary;
            Object rememberedQr = composer.rememberedValue();
            if (rememberedQr == empty) {
                rememberedQr = SharedUtils.mutableValueWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedQr);
            }
            MutableValue qrOpen = (MutableValue) rememberedQr;
            Object rememberedPartner = composer.rememberedValue();
            if (rememberedPartner == empty) {
                rememberedPartner = SharedUtils.mutableValueWithPolicy(null, policy);
                composer.updateRememberedValue(rememberedPartner);
            }
            MutableValue partner = (MutableValue) rememberedPartner;
            // The partner dashboard load is a launched effect keyed on the signed-in user id, so
            // it reruns for each new user; its block is rebuilt when the app instance changes.
            String userId = (String) app.session().user.id;
            boolean appChanged = composer.changedInstance(app);
            Object rememberedPartnerLoad = composer.rememberedValue();
            if (appChanged || rememberedPartnerLoad == empty) {
                rememberedPartnerLoad = new EntryLambda(app, partner, null, 28);
                composer.updateRememberedValue(rememberedPartnerLoad);
            }
            UiEffects.launchedEffect(composer, (Action2) rememberedPartnerLoad, userId);
            MessageHost messagesRef;
            GaldaRioApp appRef;
            UiScope uiScope;
            // The scaffold receives a top bar built from the balance and onBack, a snackbar slot
            // over the message host, and the body; SettingsBody gets every state and callback the
            // sections need.
            Scaffolds.scaffold(null, ComposableLambdas.remember(460908458, new TripleLambda(balance, 15, onBack), composer),
                    null, ComposableLambdas.remember(-1939724952, new SnackbarSlot(messages, 2), composer), null, 0, 0L,
                    0L, null,
                    ComposableLambdas.remember(1814486655,
                    new SettingsBody(appRef = app, uiScope = scope, context, onOpenDiagnostics, messagesRef = messages,
                    profileDialogOpen, accountFlags, accountDialogOpen, onTermsPrimary, onTermsSecondary, onTermsExtra,
                    balance, onOpenDetails, extraSetting, summaryPickerOpen, summaryLanguage, basePickerOpen,
                    baseLanguage, appLanguagePickerOpen, autoStopPickerOpen, autoStopMinutes, customTemplates,
                    editingTemplate, deletingTemplate, newTemplateOpen, cloudBackup, qrOpen, partner, verboseTracing),
                    composer), composer, 805309488, 501);
            // The dialogs follow the scaffold; each one closes through a remembered action built
            // once around its flag.
            if ((Boolean) qrOpen.getValue()) {
                composer.startReplaceGroup(1619302790);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new FlagLambda(qrOpen, 24);
                    composer.updateRememberedValue(rememberedClose);
                }
                QrDialogs.show((Action0) rememberedClose, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1619377748);
                composer.end(false);
            }
            if ((Boolean) appLanguagePickerOpen.getValue()) {
                composer.startReplaceGroup(1619463773);
                // The app language is collected only while its picker is open, since only the
                // picker uses it.
                MutableValue appLanguage = collectState(AppSettings.appLanguage, composer);
                Object rememberedClose = composer.rememberedValue();
                MutableValue pickerOpen;
                if (rememberedClose == empty) {
                    rememberedClose = new FlagLambda(pickerOpen = appLanguagePickerOpen, 25);
                    composer.updateRememberedValue(rememberedClose);
                } else {
                    pickerOpen = appLanguagePickerOpen;
                }
                UiWidgets.alertDialog((Action0) rememberedClose, ComposableLambdas.remember(2064315940,
                        new ConfirmButtonLambda(pickerOpen, 20), composer), null, null, UiEffects.languageDialogTitle,
                        ComposableLambdas.remember(-1454998935, new ActionLambda(appLanguage, context, pickerOpen, 11),
                        composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1621238740);
                composer.end(false);
            }
            Context contextRef;
            if ((Boolean) summaryPickerOpen.getValue()) {
                composer.startReplaceGroup(1621305638);
                Object rememberedClose = composer.rememberedValue();
                MutableValue pickerOpen;
                if (rememberedClose == empty) {
                    rememberedClose = new FlagLambda(pickerOpen = summaryPickerOpen, 27);
                    composer.updateRememberedValue(rememberedClose);
                } else {
                    pickerOpen = summaryPickerOpen;
                }
                BottomSheets.sheet((Action0) rememberedClose, null, null, 0.0F, null, 0L, 0L, 0L, null, null, null,
                        ComposableLambdas.remember(1456314494,
                        new SheetLambda(summaryLanguage, uiScope, contextRef = context, pickerOpen, messagesRef, 8),
                        composer), composer, 6, 4094);
                composer.end(false);
            } else {
                contextRef = context;
                composer.startReplaceGroup(1622426164);
                composer.end(false);
            }
            if ((Boolean) basePickerOpen.getValue()) {
                composer.startReplaceGroup(1622464821);
                Object rememberedClose = composer.rememberedValue();
                MutableValue pickerOpen;
                if (rememberedClose == empty) {
                    rememberedClose = new OpenLambda(pickerOpen = basePickerOpen, 1);
                    composer.updateRememberedValue(rememberedClose);
                } else {
                    pickerOpen = basePickerOpen;
                }
                BottomSheets.sheet((Action0) rememberedClose, null, null, 0.0F, null, 0L, 0L, 0L, null, null, null,
                        ComposableLambdas.remember(-1759110755, new ShareLambda(baseLanguage, 6, pickerOpen), composer),
                        composer, 6, 4094);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1622894388);
                composer.end(false);
            }
            if ((Boolean) autoStopPickerOpen.getValue()) {
                composer.startReplaceGroup(1622960759);
                Object rememberedClose = composer.rememberedValue();
                MutableValue pickerOpen;
                if (rememberedClose == empty) {
                    rememberedClose = new OpenLambda(pickerOpen = autoStopPickerOpen, 5);
                    composer.updateRememberedValue(rememberedClose);
                } else {
                    pickerOpen = autoStopPickerOpen;
                }
                UiWidgets.alertDialog((Action0) rememberedClose, ComposableLambdas.remember(1007974785,
                        new ConfirmButtonLambda(pickerOpen, 23), composer), null, null, UiEffects.confirmTitle,
                        ComposableLambdas.remember(1783627206, new TripleLambda(pickerOpen, 18, autoStopMinutes),
                        composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1624249460);
                composer.end(false);
            }
            // A template held in deletingTemplate opens a confirmation dialog whose confirm action
            // gets the scope, the template store, the template and the flag.
            NoteTemplate toDelete = (NoteTemplate) deletingTemplate.getValue();
            if (toDelete == null) {
                composer.startReplaceGroup(1624292053);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1624292054);
                Object rememberedClose = composer.rememberedValue();
                MutableValue deleting;
                if (rememberedClose == empty) {
                    rememberedClose = new OpenLambda(deleting = deletingTemplate, 10);
                    composer.updateRememberedValue(rememberedClose);
                } else {
                    deleting = deletingTemplate;
                }
                UiWidgets.alertDialog((Action0) rememberedClose, ComposableLambdas.remember(2134148856,
                        new TemplateActionLambda(uiScope, templates, toDelete, deleting, 0), composer), null,
                        ComposableLambdas.remember(2077283510, new ConfirmButtonLambda(deleting, 21), composer),
                        UiEffects.templateTitle, ComposableLambdas.remember(-155498157,
                        new TemplateTextLambda(toDelete, 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.end(false);
            }
            GaldaRioApp appForDialogs;
            if ((Boolean) accountDialogOpen.getValue()) {
                composer.startReplaceGroup(1625001148);
                Object rememberedClose = composer.rememberedValue();
                MutableValue dialogOpen;
                if (rememberedClose == empty) {
                    rememberedClose = new FlagLambda(dialogOpen = accountDialogOpen, 20);
                    composer.updateRememberedValue(rememberedClose);
                } else {
                    dialogOpen = accountDialogOpen;
                }
                // The account dialog's confirm action gets the app and the dialog flag; the title
                // and body are fixed content.
                UiWidgets.alertDialog((Action0) rememberedClose, ComposableLambdas.remember(2087516832,
                        new TripleLambda(appForDialogs = appRef, 14, dialogOpen), composer), null,
                        ComposableLambdas.remember(679790882, new ConfirmButtonLambda(dialogOpen, 22), composer),
                        UiEffects.deleteTitle, UiEffects.deleteBody, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.end(false);
            } else {
                appForDialogs = appRef;
                composer.startReplaceGroup(1626254292);
                composer.end(false);
            }
            if ((Boolean) profileDialogOpen.getValue()) {
                composer.startReplaceGroup(1626301195);
                // The submit action captures scope, app, message host, context and flag, and is
                // rebuilt when scope, app or context changes.
                boolean submitChanged = composer.changedInstance(uiScope) | composer.changedInstance(appForDialogs)
                        | composer.changedInstance(contextRef);
                Object rememberedSubmit = composer.rememberedValue();
                MutableValue dialogOpen;
                if (!submitChanged && rememberedSubmit != empty) {
                    dialogOpen = profileDialogOpen;
                } else {
                    SheetLambda submit = new SheetLambda(uiScope, appForDialogs, messagesRef, contextRef,
                            dialogOpen = profileDialogOpen, 7);
                    composer.updateRememberedValue(submit);
                    rememberedSubmit = submit;
                }
                Action3 onSubmit = (Action3) rememberedSubmit;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new FlagLambda(dialogOpen, 21);
                    composer.updateRememberedValue(rememberedClose);
                }
                // 48 sets the onDismiss bit, so ProfileDialogHost compares only onSubmit.
                ProfileDialogHost(onSubmit, (Action0) rememberedClose, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1626955636);
                composer.end(false);
            }
            if ((Boolean) newTemplateOpen.getValue()) {
                composer.startReplaceGroup(1626993766);
                boolean saveChanged = composer.changedInstance(uiScope) | composer.changedInstance(templates);
                Object rememberedSave = composer.rememberedValue();
                MutableValue dialogOpen;
                if (!saveChanged && rememberedSave != empty) {
                    dialogOpen = newTemplateOpen;
                } else {
                    rememberedSave = new ActionLambda(uiScope, templates, dialogOpen = newTemplateOpen, 10);
                    composer.updateRememberedValue(rememberedSave);
                }
                Action2 onSave = (Action2) rememberedSave;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new FlagLambda(dialogOpen, 22);
                    composer.updateRememberedValue(rememberedClose);
                }
                // A null template opens the editor with empty fields; 390 marks both the null
                // template and the close action as unchanging, leaving only onSave to be compared.
                TemplateEditorDialog(null, onSave, (Action0) rememberedClose, composer, 390);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1627283988);
                composer.end(false);
            }
            NoteTemplate toEdit = (NoteTemplate) editingTemplate.getValue();
            if (toEdit == null) {
                composer.startReplaceGroup(1627316258);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1627316259);
                // The edit save action is rebuilt when scope, store or the template being edited
                // changes; 384 at the call marks only the close action, so a different template is
                // still compared.
                boolean saveChanged = composer.changedInstance(uiScope) | composer.changedInstance(templates)
                        | composer.changedInstance(toEdit);
                Object rememberedSave = composer.rememberedValue();
                MutableValue editing;
                if (!saveChanged && rememberedSave != empty) {
                    editing = editingTemplate;
                } else {
                    TemplateActionLambda save = new TemplateActionLambda(uiScope, templates, toEdit,
                            editing = editingTemplate, 1);
                    composer.updateRememberedValue(save);
                    rememberedSave = save;
                }
                Action2 onSave = (Action2) rememberedSave;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new FlagLambda(editing, 23);
                    composer.updateRememberedValue(rememberedClose);
                }
                TemplateEditorDialog(toEdit, onSave, (Action0) rememberedClose, composer, 384);
                composer.end(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppContentRestart(onBack, onOpenDiagnostics, onOpenDetails, onTermsPrimary,
                    onTermsSecondary, onTermsExtra, changed);
        }
    }

    public static final boolean verboseTracingEnabled(ValueHolder state) {
        // Unboxes the collected value; the state must hold a non-null Boolean or unboxing throws
        // NullPointerException. cloudBackupEnabled below works the same way.
        return (Boolean) state.getValue();
    }

    public static final boolean cloudBackupEnabled(ValueHolder state) {
        return (Boolean) state.getValue();
    }

    public static final List customTemplateList(ValueHolder state) {
        return (List) state.getValue();
    }

    public static final BalanceInfo balanceOf(ValueHolder state) {
        return (BalanceInfo) state.getValue();
    }

    public static final PartnerProgramDashboard partnerOf(MutableValue state) {
        return (PartnerProgramDashboard) state.getValue();
    }

    /**
     * Lays out all settings sections inside the scaffold's content padding, in a column limited to
     * 720dp with system insets and 16dp padding. It opens no restart group of its own and skips
     * only when the padding is unchanged. The sections run: account, industry terms, hours and
     * account details, sign-in methods, summary language, base language, app language, expected
     * languages, recording, templates, cloud backup, support, referral, the partner program when
     * loaded, and diagnostics.
     */
    public static final void SettingsContent(GaldaRioApp app, UiScope scope, Context context, Action0 onOpenDiagnostics,
            MessageHost messages, MutableValue profileDialogOpen, ValueHolder accountFlags,
            MutableValue accountDialogOpen, Action0 onTermsPrimary, Action0 onTermsSecondary, Action0 onTermsExtra,
            ValueHolder balance, Action0 onOpenDetails, ValueHolder extraSetting, MutableValue summaryPickerOpen,
            ValueHolder summaryLanguage, MutableValue basePickerOpen, ValueHolder baseLanguage,
            MutableValue appLanguagePickerOpen, MutableValue autoStopPickerOpen, ValueHolder autoStopMinutes,
            ValueHolder customTemplates, MutableValue editingTemplate, MutableValue deletingTemplate,
            MutableValue newTemplateOpen, ValueHolder cloudBackup, MutableValue qrOpen, MutableValue partner,
            ValueHolder verboseTracing, InnerPadding padding, UiComposer composer, int changed) {
        VerticalAlignment top = SharedConstants.rowTop;
        VerticalAlignment centerVertically = SharedConstants.rowCenter;
        HorizontalArrangement start = Arrangements.start;
        HorizontalAlignment columnStart = SharedConstants.columnStart;
        VerticalArrangement columnTop = Arrangements.top;
        // Only padding is compared; its bits are read from changed when the caller set them,
        // otherwise composer.changed decides.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UiModifier boxModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.c.f(modifier,
                padding));
        BoxPolicy boxPolicy = Boxes.boxPolicy(SharedConstants.boxAlignment, false);
        int boxHash = ModifierOps.keyHash(composer);
        LocalMap boxLocals = composer.localMapSnapshot();
        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
        NodeConstructor constructor = NodeOps.constructor;
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setPolicy = NodeOps.setPolicy;
        NodeUpdater.set(composer, setPolicy, boxPolicy);
        NodeSetter setLocals = NodeOps.setLocals;
        NodeUpdater.set(composer, setLocals, boxLocals);
        NodeSetter setHash = NodeOps.setKeyHash;
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
            MiscKit.applyHash(boxHash, composer, boxHash, setHash);
        }
        NodeSetter setModifier = NodeOps.setModifier;
        NodeUpdater.set(composer, setModifier, boxMaterialized);
        // The column is limited to 720dp, takes the system insets as padding, and adds 16dp of
        // padding inside that.
        UiModifier columnModifier = androidx.compose.foundation.layout.c.g(UiHelpers.insetsPadding(
                androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.q(modifier, 720.0F)),
                UiHelpers.systemInsets(composer)), 16.0F);
        ColumnPolicy columnPolicy = ColumnLayouts.policy(columnTop, columnStart, composer, 0);
        int columnHash = ModifierOps.keyHash(composer);
        LocalMap columnLocals = composer.localMapSnapshot();
        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, setPolicy, columnPolicy);
        NodeUpdater.set(composer, setLocals, columnLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
            MiscKit.applyHash(columnHash, composer, columnHash, setHash);
        }
        NodeUpdater.set(composer, setModifier, columnMaterialized);
        composer.startReplaceGroup(-170613247);
        MutableValue email = collectState(app.session().email, composer);
        MutableValue accountNote = collectState(app.session().accountNote, composer);
        SectionHeader(UiText.string(R.string.account, composer), composer, 0);
        // A null email shows as a question mark in the signed-in line.
        String signedIn = signedInAs(email);
        Texts.text(UiText.formatString(R.string.signed_in_as, new Object[]{signedIn == null ? "?" : signedIn}, composer),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        String accountHint = UiText.string(R.string.account_hint, composer);
        String note = accountHintSuffix(accountNote);
        // A non-null note is appended as a space, the note and a period; without one the hint
        // stands alone.
        String hintText = ComposeHelpers.concat(accountHint, note != null ? MiscKit.join3(" ", note, ".") : "");
        LocalKey typeLocal = TypeLocals.CURRENT;
        TextStyleSpec hintStyle = ((TypeScale) composer.consume(typeLocal)).small;
        LocalKey paletteLocal = PaletteLocals.CURRENT;
        Texts.text(hintText, null, ((Palette) composer.consume(paletteLocal)).mutedText, 0L, null, 0L, null, 0L, 0, false,
                0, 0, hintStyle, composer, 0, 0, 65530);
        // Account buttons wrap in a flow row with 8dp spacing; the lambda gets scope, app,
        // context, message host and the profile and account dialog state.
        FlowRows.flowRow(null, new SpacedBy(8.0F), null, 0, 0, null,
                ComposableLambdas.remember(218519334, new AccountButtonsLambda(scope, app, context, messages,
                profileDialogOpen, accountFlags, accountDialogOpen, 3), composer), composer, 1572912, 61);
        SectionSpacer(0, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-170534362);
        SectionHeader(UiText.string(R.string.industry_terms, composer), composer, 0);
        FlowRows.flowRow(null, new SpacedBy(8.0F), null, 0, 0, null, ComposableLambdas.remember(-808592867,
                new TermsButtonsLambda(onTermsPrimary, onTermsSecondary, onTermsExtra, 4), composer), composer, 1572912,
                61);
        SectionSpacer(0, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-170510451);
        SectionHeader(UiText.string(R.string.settings_hours_title, composer), composer, 0);
        // Defaults 10 marks modifier (2) and maxLines (8) as omitted, so the 0 passed for maxLines
        // becomes 1, while the emphasis style is used as given.
        BalanceText(balanceOf(balance), null, ((TypeScale) composer.consume(typeLocal)).emphasis, 0, composer, 0, 10);
        String hoursBody = UiText.string(R.string.settings_hours_body, composer);
        TextStyleSpec hoursStyle = ((TypeScale) composer.consume(typeLocal)).small;
        Texts.text(hoursBody, null, ((Palette) composer.consume(paletteLocal)).mutedText, 0L, null, 0L, null, 0L, 0, false,
                0, 0, hoursStyle, composer, 0, 0, 65530);
        composer.startReplaceGroup(-1990710191);
        RowPolicy buyPolicy = RowLayouts.policy(start, top, composer, 0);
        int buyHash = ModifierOps.keyHash(composer);
        LocalMap buyLocals = composer.localMapSnapshot();
        UiModifier buyMaterialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, setPolicy, buyPolicy);
        NodeUpdater.set(composer, setLocals, buyLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), buyHash)) {
            MiscKit.applyHash(buyHash, composer, buyHash, setHash);
        }
        NodeUpdater.set(composer, setModifier, buyMaterialized);
        boolean contextChanged = composer.changedInstance(context);
        Object rememberedBuy = composer.rememberedValue();
        EmptyMarker empty = ComposerKeys.EMPTY;
        if (contextChanged || rememberedBuy == empty) {
            // SettingsLinkAction tags 8, 6 and 7 are the buy, privacy and delete account row
            // actions; each is rebuilt when the context instance changes.
            rememberedBuy = new SettingsLinkAction(context, 8);
            composer.updateRememberedValue(rememberedBuy);
        }
        ComposableLambdas.textButton((Action0) rememberedBuy, null, false, null, null, null,
                ComposableLambdas.remember(-1998808217, new ValueLambda(balance, 2), composer), composer, 805306368, 510);
        composer.endNode();
        composer.endReplaceGroup();
        Object rememberedAccount = composer.rememberedValue();
        if (rememberedAccount == empty) {
            // Account details start null and are filled by a launched effect keyed on Unit, so it
            // runs once while this content stays composed; AccountSection appears only after a
            // non-null value arrives.
            rememberedAccount = SharedUtils.mutableValue(null);
            composer.updateRememberedValue(rememberedAccount);
        }
        MutableValue accountState = (MutableValue) rememberedAccount;
        boolean appChanged = composer.changedInstance(app);
        Object rememberedAccountLoad = composer.rememberedValue();
        if (appChanged || rememberedAccountLoad == empty) {
            rememberedAccountLoad = new SuspendBlock(app, accountState, null, 17);
            composer.updateRememberedValue(rememberedAccountLoad);
        }
        Action2 accountLoad = (Action2) rememberedAccountLoad;
        Object unitKey = UnitValue.INSTANCE;
        UiEffects.launchedEffect(composer, accountLoad, unitKey);
        AccountInfo accountInfo = accountDetails(accountState);
        if (accountInfo == null) {
            composer.startReplaceGroup(-1989559131);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1989559130);
            AccountSection(accountInfo, composer, 0);
            composer.endReplaceGroup();
        }
        SectionSpacer(0, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-170442212);
        MutableValue identities = collectState(app.session().identities, composer);
        Object rememberedMethods = composer.rememberedValue();
        if (rememberedMethods == empty) {
            rememberedMethods = SharedUtils.mutableValue(EmptyItems.INSTANCE);
            composer.updateRememberedValue(rememberedMethods);
        }
        // Sign-in methods start as an empty list and load through LoadMethodsTask in an effect
        // keyed on Unit; the whole section stays hidden while the list is empty.
        MutableValue methods = (MutableValue) rememberedMethods;
        Object rememberedLinking = composer.rememberedValue();
        if (rememberedLinking == empty) {
            rememberedLinking = SharedUtils.mutableValue(Boolean.FALSE);
            composer.updateRememberedValue(rememberedLinking);
        }
        MutableValue linking = (MutableValue) rememberedLinking;
        Object rememberedLinkError = composer.rememberedValue();
        if (rememberedLinkError == empty) {
            rememberedLinkError = SharedUtils.mutableValue(null);
            composer.updateRememberedValue(rememberedLinkError);
        }
        MutableValue linkErrorState = (MutableValue) rememberedLinkError;
        boolean methodsAppChanged = composer.changedInstance(app);
        Object rememberedMethodsLoad = composer.rememberedValue();
        if (methodsAppChanged || rememberedMethodsLoad == empty) {
            rememberedMethodsLoad = new LoadMethodsTask(app, methods, null);
            composer.updateRememberedValue(rememberedMethodsLoad);
        }
        UiEffects.launchedEffect(composer, (Action2) rememberedMethodsLoad, unitKey);
        boolean noMethods = ((List) methods.getValue()).isEmpty();
        RowScopeRef rowScope = RowScopeRef.INSTANCE;
        ValueHolder methodsHolder = methods;
        if (!noMethods) {
            composer.startReplaceGroup(-983609886);
            SectionHeader(UiText.string(R.string.signin_methods, composer), composer, 0);
            String methodsHint = UiText.string(R.string.signin_methods_hint, composer);
            TextStyleSpec methodsHintStyle = ((TypeScale) composer.consume(typeLocal)).small;
            Texts.text(methodsHint, null, ((Palette) composer.consume(paletteLocal)).mutedText, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, methodsHintStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(-863002508);
            // Each method is paired with the first linked identity whose id equals the method id,
            // or null when none matches.
            for (SignInMethod method : (List<SignInMethod>) methodsHolder.getValue()) {
                Iterator iterator = linkedIdentities(identities).iterator();
                Object candidate;
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = candidate = iterator.next();
                } while (!Checks.areEqual(((LinkedIdentity) candidate).id, method.id));
                LinkedIdentity identity = (LinkedIdentity) match;
                RowPolicy methodPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
                int methodHash = ModifierOps.keyHash(composer);
                LocalMap methodLocals = composer.localMapSnapshot();
                UiModifier methodMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor methodConstructor = NodeOps.constructor;
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(methodConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter methodSetPolicy = NodeOps.setPolicy;
                NodeUpdater.set(composer, methodSetPolicy, methodPolicy);
                NodeSetter methodSetLocals = NodeOps.setLocals;
                NodeUpdater.set(composer, methodSetLocals, methodLocals);
                NodeSetter methodSetHash = NodeOps.setKeyHash;
                if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), methodHash)) {
                    MiscKit.applyHash(methodHash, composer, methodHash, methodSetHash);
                }
                NodeSetter methodSetModifier = NodeOps.setModifier;
                NodeUpdater.set(composer, methodSetModifier, methodMaterialized);
                UiModifier labelColumnModifier = RowWeights.weight(rowScope, modifier);
                ColumnPolicy labelColumnPolicy = ColumnLayouts.policy(columnTop, columnStart, composer, 0);
                int labelHash = ModifierOps.keyHash(composer);
                LocalMap labelLocals = composer.localMapSnapshot();
                UiModifier labelMaterialized = ModifierMaterializer.materialize(composer, labelColumnModifier);
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(methodConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, methodSetPolicy, labelColumnPolicy);
                NodeUpdater.set(composer, methodSetLocals, labelLocals);
                if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), labelHash)) {
                    MiscKit.applyHash(labelHash, composer, labelHash, methodSetHash);
                }
                NodeUpdater.set(composer, methodSetModifier, labelMaterialized);
                String methodName = method.name;
                LocalKey methodTypeLocal = TypeLocals.CURRENT;
                Texts.text(methodName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(methodTypeLocal)).label, composer, 0, 0, 65534);
                String status;
                // Status text: not connected without an identity, connected as the display name
                // when that is not blank, plain connected otherwise.
                if (identity == null) {
                    composer.startReplaceGroup(-1536356774);
                    status = UiText.string(R.string.signin_not_connected, composer);
                    composer.endReplaceGroup();
                } else {
                    String display = identity.display;
                    if (!StringChecks.isBlank(display)) {
                        composer.startReplaceGroup(-1536353036);
                        status = UiText.formatString(R.string.signin_connected_as, new Object[]{display}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1536348234);
                        status = UiText.string(R.string.signin_connected, composer);
                        composer.endReplaceGroup();
                    }
                }
                TextStyleSpec statusStyle = ((TypeScale) composer.consume(methodTypeLocal)).small;
                LocalKey methodPaletteLocal = PaletteLocals.CURRENT;
                Texts.text(status, null, ((Palette) composer.consume(methodPaletteLocal)).mutedText, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
                composer.endNode();
                // One shared linking flag disables every method's button while any link is in
                // progress.
                boolean buttonEnabled = !isLinking(linking);
                boolean linkChanged = composer.changedInstance(scope) | composer.changedInstance(identity)
                        | composer.changedInstance(app) | composer.changedInstance(method)
                        | composer.changedInstance(context);
                Object rememberedLink = composer.rememberedValue();
                // The link action is rebuilt when scope, identity, app, method or context changes;
                // the button label lambda gets the identity, which may be null.
                if (linkChanged || rememberedLink == empty) {
                    LinkedIdentity identityRef;
                    MutableValue linkingRef;
                    MutableValue errorRef;
                    rememberedLink = new LinkLambda(scope, linkingRef = linking, errorRef = linkErrorState,
                            identityRef = identity, app, method, context);
                    linking = linkingRef;
                    linkErrorState = errorRef;
                    identity = identityRef;
                    composer.updateRememberedValue(rememberedLink);
                }
                ComposableLambdas.textButton((Action0) rememberedLink, null, buttonEnabled, null, null, null,
                        ComposableLambdas.remember(-26567866, new LinkLabelLambda(14, identity), composer), composer,
                        805306368, 506);
                composer.endNode();
                // Linked methods get an extra muted note beneath their row.
                if (identity != null) {
                    composer.startReplaceGroup(-980670342);
                    String stillLinked = UiText.string(R.string.signin_still_have_link, composer);
                    TextStyleSpec stillLinkedStyle = ((TypeScale) composer.consume(methodTypeLocal)).small;
                    Texts.text(stillLinked, null, ((Palette) composer.consume(methodPaletteLocal)).mutedText, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, stillLinkedStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-980420482);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // A link error, when set, appears once under all methods in the error color.
            String linkErrorText = linkError(linkErrorState);
            if (linkErrorText == null) {
                composer.startReplaceGroup(-980360560);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-980360559);
                TextStyleSpec errorStyle = ((TypeScale) composer.consume(TypeLocals.CURRENT)).small;
                Texts.text(linkErrorText, null, ((Palette) composer.consume(PaletteLocals.CURRENT)).error, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            SectionSpacer(0, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-980138754);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-982212953);
        composer.endReplaceGroup();
        SectionHeader(UiText.string(R.string.summary_notes_language, composer), composer, 0);
        UiModifier summaryBase = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(modifier),
                48.0F, 0.0F, 2);
        Object rememberedSummaryClick = composer.rememberedValue();
        if (rememberedSummaryClick == empty) {
            rememberedSummaryClick = new OpenLambda(summaryPickerOpen, 2);
            composer.updateRememberedValue(rememberedSummaryClick);
        }
        UiModifier summaryRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(summaryBase,
                false, null, null, (Action0) rememberedSummaryClick, 7), 0.0F, 8.0F, 1);
        RowPolicy summaryPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
        int summaryHash = ModifierOps.keyHash(composer);
        LocalMap summaryLocals = composer.localMapSnapshot();
        UiModifier summaryMaterialized = ModifierMaterializer.materialize(composer, summaryRowModifier);
        NodeConstructor rowConstructor = NodeOps.constructor;
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        NodeSetter rowSetPolicy = NodeOps.setPolicy;
        NodeUpdater.set(composer, rowSetPolicy, summaryPolicy);
        NodeSetter rowSetLocals = NodeOps.setLocals;
        NodeUpdater.set(composer, rowSetLocals, summaryLocals);
        NodeSetter rowSetHash = NodeOps.setKeyHash;
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), summaryHash)) {
            MiscKit.applyHash(summaryHash, composer, summaryHash, rowSetHash);
        }
        NodeSetter rowSetModifier = NodeOps.setModifier;
        NodeUpdater.set(composer, rowSetModifier, summaryMaterialized);
        String summaryLabel;
        // A blank summary language shows the same-as-app-language label; otherwise the catalog
        // name, or the raw code when LanguageCodes has no name for it.
        if (StringChecks.isBlank((String) summaryLanguage.getValue())) {
            composer.startReplaceGroup(1886411718);
            summaryLabel = UiText.string(R.string.same_as_app_language, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1886534509);
            composer.endReplaceGroup();
            List catalog = LanguageCatalog.allLanguages;
            summaryLabel = LanguageCodes.nameOf((String) summaryLanguage.getValue());
            if (summaryLabel == null) {
                summaryLabel = (String) summaryLanguage.getValue();
            }
        }
        Texts.text(summaryLabel, RowWeights.weight(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131068);
        Texts.text(UiText.string(R.string.change, composer), null, Themes.palette(composer).primary, 0L, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        composer.endNode();
        SectionSpacer(0, composer);
        SectionHeader(UiText.string(R.string.base_language, composer), composer, 0);
        UiModifier baseBase = androidx.compose.foundation.layout.d.e(modifier);
        Object rememberedBaseClick = composer.rememberedValue();
        if (rememberedBaseClick == empty) {
            rememberedBaseClick = new OpenLambda(basePickerOpen, 3);
            composer.updateRememberedValue(rememberedBaseClick);
        }
        UiModifier baseRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(baseBase, false,
                null, null, (Action0) rememberedBaseClick, 7), 0.0F, 8.0F, 1);
        RowPolicy basePolicy = RowLayouts.policy(start, centerVertically, composer, 48);
        int baseHash = ModifierOps.keyHash(composer);
        LocalMap baseLocals = composer.localMapSnapshot();
        UiModifier baseMaterialized = ModifierMaterializer.materialize(composer, baseRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, rowSetPolicy, basePolicy);
        NodeUpdater.set(composer, rowSetLocals, baseLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), baseHash)) {
            MiscKit.applyHash(baseHash, composer, baseHash, rowSetHash);
        }
        NodeUpdater.set(composer, rowSetModifier, baseMaterialized);
        UiModifier baseColumnModifier = RowWeights.weight(rowScope, modifier);
        ColumnPolicy baseColumnPolicy = ColumnLayouts.policy(columnTop, columnStart, composer, 0);
        int baseColumnHash = ModifierOps.keyHash(composer);
        LocalMap baseColumnLocals = composer.localMapSnapshot();
        UiModifier baseColumnMaterialized = ModifierMaterializer.materialize(composer, baseColumnModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, rowSetPolicy, baseColumnPolicy);
        NodeUpdater.set(composer, rowSetLocals, baseColumnLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), baseColumnHash)) {
            MiscKit.applyHash(baseColumnHash, composer, baseColumnHash, rowSetHash);
        }
        NodeUpdater.set(composer, rowSetModifier, baseColumnMaterialized);
        // The base language line shows LanguageLabels' label for the stored code with a hint
        // beneath; both sit in a weighted column before the change label.
        Texts.text(LanguageLabels.label(baseLanguageOf(baseLanguage)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070);
        String baseHint = UiText.string(R.string.base_language_hint, composer);
        TextStyleSpec baseHintStyle = Themes.typeScale(composer).small;
        Texts.text(baseHint, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                baseHintStyle, composer, 0, 0, 65530);
        composer.endNode();
        Texts.text(UiText.string(R.string.change, composer), null, Themes.palette(composer).primary, 0L, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        composer.endNode();
        SectionSpacer(0, composer);
        composer.startReplaceGroup(-170172020);
        ValueHolder appLanguage = collectState(AppSettings.appLanguage, composer);
        SectionHeader(UiText.string(R.string.app_language, composer), composer, 0);
        UiModifier appLanguageBase = androidx.compose.foundation.layout.d.e(modifier);
        Object rememberedAppLanguageClick = composer.rememberedValue();
        if (rememberedAppLanguageClick == empty) {
            rememberedAppLanguageClick = new OpenLambda(appLanguagePickerOpen, 4);
            composer.updateRememberedValue(rememberedAppLanguageClick);
        }
        UiModifier appLanguageRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(
                appLanguageBase, false, null, null, (Action0) rememberedAppLanguageClick, 7), 0.0F, 8.0F, 1);
        RowPolicy appLanguagePolicy = RowLayouts.policy(start, centerVertically, composer, 48);
        int appLanguageHash = ModifierOps.keyHash(composer);
        LocalMap appLanguageLocals = composer.localMapSnapshot();
        UiModifier appLanguageMaterialized = ModifierMaterializer.materialize(composer, appLanguageRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, rowSetPolicy, appLanguagePolicy);
        NodeUpdater.set(composer, rowSetLocals, appLanguageLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), appLanguageHash)) {
            MiscKit.applyHash(appLanguageHash, composer, appLanguageHash, rowSetHash);
        }
        NodeUpdater.set(composer, rowSetModifier, appLanguageMaterialized);
        String appLanguageLabel;
        // A blank app language shows the system default label; otherwise the catalog name, falling
        // back to the raw code.
        if (StringChecks.isBlank((String) appLanguage.getValue())) {
            composer.startReplaceGroup(-1590776504);
            appLanguageLabel = UiText.string(R.string.system_default, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2069360779);
            composer.endReplaceGroup();
            List catalog = LanguageCatalog.allLanguages;
            String displayName = LanguageCodes.nameOf((String) appLanguage.getValue());
            appLanguageLabel = displayName == null ? (String) appLanguage.getValue() : displayName;
        }
        Texts.text(appLanguageLabel, RowWeights.weight(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131068);
        Texts.text(UiText.string(R.string.change, composer), null, Themes.palette(composer).primary, 0L, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        composer.endNode();
        SectionSpacer(0, composer);
        composer.endReplaceGroup();
        SectionHeader(UiText.string(R.string.expected_languages, composer), composer, 0);
        String expectedHint = UiText.string(R.string.expected_languages_hint, composer);
        TextStyleSpec expectedHintStyle = Themes.typeScale(composer).small;
        Texts.text(expectedHint, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                expectedHintStyle, composer, 0, 0, 65530);
        LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
        MutableValue expectedLanguages = collectState(AppSettings.expectedLanguages, composer);
        // Expected languages are laid out in a flow row with 8dp spacing, driven by the collected
        // setting.
        FlowRows.flowRow(null, new SpacedBy(8.0F), null, 0, 0, null, ComposableLambdas.remember(-819880352,
                new ValueLambda(expectedLanguages, 1), composer), composer, 1572912, 61);
        SectionSpacer(0, composer);
        SectionHeader(UiText.string(R.string.recording_section, composer), composer, 0);
        String recordingHint = UiText.string(R.string.recording_hint, composer);
        TextStyleSpec recordingHintStyle = Themes.typeScale(composer).small;
        Texts.text(recordingHint, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                recordingHintStyle, composer, 0, 0, 65530);
        LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
        MutableValue recordingModeState = collectState(AppSettings.recordingMode, composer);
        UiModifier conferenceRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.e(
                modifier), 0.0F, 8.0F, 1);
        RowPolicy conferencePolicy = RowLayouts.policy(start, centerVertically, composer, 48);
        int conferenceHash = ModifierOps.keyHash(composer);
        LocalMap conferenceLocals = composer.localMapSnapshot();
        UiModifier conferenceMaterialized = ModifierMaterializer.materialize(composer, conferenceRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, rowSetPolicy, conferencePolicy);
        NodeUpdater.set(composer, rowSetLocals, conferenceLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), conferenceHash)) {
            MiscKit.applyHash(conferenceHash, composer, conferenceHash, rowSetHash);
        }
        NodeUpdater.set(composer, rowSetModifier, conferenceMaterialized);
        UiModifier conferenceColumnModifier = RowWeights.weight(rowScope, modifier);
        ColumnPolicy conferenceColumnPolicy = ColumnLayouts.policy(columnTop, columnStart, composer, 0);
        int conferenceColumnHash = ModifierOps.keyHash(composer);
        LocalMap conferenceColumnLocals = composer.localMapSnapshot();
        UiModifier conferenceColumnMaterialized = ModifierMaterializer.materialize(composer, conferenceColumnModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, rowSetPolicy, conferenceColumnPolicy);
        NodeUpdater.set(composer, rowSetLocals, conferenceColumnLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), conferenceColumnHash)) {
            MiscKit.applyHash(conferenceColumnHash, composer, conferenceColumnHash, rowSetHash);
        }
        NodeUpdater.set(composer, rowSetModifier, conferenceColumnMaterialized);
        Texts.text(UiText.string(R.string.conference_mode, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070);
        String conferenceHint = UiText.string(R.string.conference_mode_hint, composer);
        TextStyleSpec conferenceHintStyle = Themes.typeScale(composer).small;
        Texts.text(conferenceHint, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                conferenceHintStyle, composer, 0, 0, 65530);
        composer.endNode();
        // The conference switch is on only when the recording mode is exactly "CONFERENCE"; its
        // toggle action is built once with no key.
        boolean conferenceOn = Checks.areEqual(recordingMode(recordingModeState), "CONFERENCE");
        Object rememberedConferenceToggle = composer.rememberedValue();
        if (rememberedConferenceToggle == empty) {
            rememberedConferenceToggle = new ToggleLambda(3);
            composer.updateRememberedValue(rememberedConferenceToggle);
        }
        androidx.compose.material3.a.a(conferenceOn, (Action1) rememberedConferenceToggle, null, false, null, composer, 48,
                124);
        composer.endNode();
        LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
        UiModifier autoStopBase = androidx.compose.foundation.layout.d.e(modifier);
        Object rememberedAutoStopClick = composer.rememberedValue();
        if (rememberedAutoStopClick == empty) {
            rememberedAutoStopClick = new FlagLambda(autoStopPickerOpen, 28);
            composer.updateRememberedValue(rememberedAutoStopClick);
        }
        UiModifier autoStopRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(autoStopBase,
                false, null, null, (Action0) rememberedAutoStopClick, 7), 0.0F, 8.0F, 1);
        RowPolicy autoStopPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
        int autoStopHash = ModifierOps.keyHash(composer);
        LocalMap autoStopLocals = composer.localMapSnapshot();
        UiModifier autoStopMaterialized = ModifierMaterializer.materialize(composer, autoStopRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, rowSetPolicy, autoStopPolicy);
        NodeUpdater.set(composer, rowSetLocals, autoStopLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), autoStopHash)) {
            MiscKit.applyHash(autoStopHash, composer, autoStopHash, rowSetHash);
        }
        NodeUpdater.set(composer, rowSetModifier, autoStopMaterialized);
        Texts.text(UiText.string(R.string.auto_stop_silence, composer), RowWeights.weight(rowScope, modifier), 0L, 0L, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        String autoStopLabel;
        // Zero minutes reads as off; any other value fills the minutes format, so 5 gives the
        // five-minute text.
        if (((Number) autoStopMinutes.getValue()).intValue() == 0) {
            composer.startReplaceGroup(8909940);
            autoStopLabel = UiText.string(R.string.off, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(8911690);
            autoStopLabel = UiText.formatString(R.string.minutes_short,
                    new Object[]{((Number) autoStopMinutes.getValue()).intValue()}, composer);
            composer.endReplaceGroup();
        }
        Texts.text(autoStopLabel, null, Themes.palette(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131066);
        composer.endNode();
        // The selected on-device model; Download starts the download service, which fetches it.
        UiModifier modelRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.e(
                modifier), 0.0F, 8.0F, 1);
        RowPolicy modelPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
        int modelHash = ModifierOps.keyHash(composer);
        LocalMap modelLocals = composer.localMapSnapshot();
        UiModifier modelMaterialized = ModifierMaterializer.materialize(composer, modelRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, rowSetPolicy, modelPolicy);
        NodeUpdater.set(composer, rowSetLocals, modelLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), modelHash)) {
            MiscKit.applyHash(modelHash, composer, modelHash, rowSetHash);
        }
        NodeUpdater.set(composer, rowSetModifier, modelMaterialized);
        // LocalModels.selected(context) is read on every composition, so the name shown follows
        // the current selection whenever this content recomposes.
        Texts.text(LocalModels.selected(context).name, RowWeights.weight(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131068);
        // The download action is a new lambda on every composition. It uses
        // startForegroundService, which obliges the started service to call startForeground soon
        // after it starts.
        ComposableLambdas.textButton(() -> {
            context.startForegroundService(new Intent(context, app.galdario.engine.ModelDownloadService.class));
            return kotlin.Unit.INSTANCE;
        }, null, false, null, null, null, ResourceLabel.of(R.string.download), composer, 0, 510);
        composer.endNode();
        SectionSpacer(0, composer);
        SectionHeader(UiText.string(R.string.note_templates, composer), composer, 0);
        String templatesHint = UiText.string(R.string.templates_hint, composer);
        TextStyleSpec templatesHintStyle = Themes.typeScale(composer).small;
        Texts.text(templatesHint, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                templatesHintStyle, composer, 0, 0, 65530);
        composer.startReplaceGroup(-170026749);
        // Built-in templates are listed read-only with a built-in tag. Whitespace runs collapse to
        // single spaces, the first 90 characters are kept, and an ellipsis is always appended,
        // even to a shorter body: "a\n\n  b" becomes "a b…".
        for (BuiltinTemplate builtin : (List<BuiltinTemplate>) BuiltinTemplates.ALL) {
            UiModifier itemRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.e(
                    modifier), 0.0F, 4.0F, 1);
            RowPolicy itemPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
            int itemHash = ModifierOps.keyHash(composer);
            LocalMap itemLocals = composer.localMapSnapshot();
            UiModifier itemMaterialized = ModifierMaterializer.materialize(composer, itemRowModifier);
            NodeConstructor itemConstructor = NodeOps.constructor;
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(itemConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter itemSetPolicy = NodeOps.setPolicy;
            NodeUpdater.set(composer, itemSetPolicy, itemPolicy);
            NodeSetter itemSetLocals = NodeOps.setLocals;
            NodeUpdater.set(composer, itemSetLocals, itemLocals);
            NodeSetter itemSetHash = NodeOps.setKeyHash;
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), itemHash)) {
                MiscKit.applyHash(itemHash, composer, itemHash, itemSetHash);
            }
            NodeSetter itemSetModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, itemSetModifier, itemMaterialized);
            UiModifier itemColumnModifier = RowWeights.weight(rowScope, modifier);
            ColumnPolicy itemColumnPolicy = ColumnLayouts.policy(columnTop, columnStart, composer, 0);
            int itemColumnHash = ModifierOps.keyHash(composer);
            LocalMap itemColumnLocals = composer.localMapSnapshot();
            UiModifier itemColumnMaterialized = ModifierMaterializer.materialize(composer, itemColumnModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(itemConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, itemSetPolicy, itemColumnPolicy);
            NodeUpdater.set(composer, itemSetLocals, itemColumnLocals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), itemColumnHash)) {
                MiscKit.applyHash(itemColumnHash, composer, itemColumnHash, itemSetHash);
            }
            NodeUpdater.set(composer, itemSetModifier, itemColumnMaterialized);
            Texts.text(Formatters.titleText(builtin.titleRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
            String body = builtin.body;
            Pattern pattern = Pattern.compile("\\s+");
            String collapsed = pattern.matcher(body).replaceAll(" ");
            String preview = StringChecks.take(90, collapsed).concat("\u2026");
            LocalKey itemTypeLocal = TypeLocals.CURRENT;
            TextStyleSpec previewStyle = ((TypeScale) composer.consume(itemTypeLocal)).small;
            LocalKey itemPaletteLocal = PaletteLocals.CURRENT;
            Texts.text(preview, null, ((Palette) composer.consume(itemPaletteLocal)).mutedText, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, previewStyle, composer, 0, 0, 65530);
            composer.endNode();
            String builtinTag = UiText.string(R.string.builtin_tag, composer);
            TextStyleSpec tagStyle = ((TypeScale) composer.consume(itemTypeLocal)).caption;
            Texts.text(builtinTag, null, ((Palette) composer.consume(itemPaletteLocal)).mutedText, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, tagStyle, composer, 0, 0, 65530);
            composer.endNode();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-169996909);
        // Custom templates use the same preview without an ellipsis; the text tap and the edit
        // icon act on editingTemplate and the delete icon on deletingTemplate, and AppContent
        // opens a dialog when either holds a template.
        for (NoteTemplate template : (List<NoteTemplate>) customTemplateList(customTemplates)) {
            UiModifier itemRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.e(
                    modifier), 0.0F, 4.0F, 1);
            RowPolicy itemPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
            int itemHash = ModifierOps.keyHash(composer);
            LocalMap itemLocals = composer.localMapSnapshot();
            UiModifier itemMaterialized = ModifierMaterializer.materialize(composer, itemRowModifier);
            NodeConstructor itemConstructor = NodeOps.constructor;
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(itemConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter itemSetPolicy = NodeOps.setPolicy;
            NodeUpdater.set(composer, itemSetPolicy, itemPolicy);
            NodeSetter itemSetLocals = NodeOps.setLocals;
            NodeUpdater.set(composer, itemSetLocals, itemLocals);
            NodeSetter itemSetHash = NodeOps.setKeyHash;
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), itemHash)) {
                MiscKit.applyHash(itemHash, composer, itemHash, itemSetHash);
            }
            NodeSetter itemSetModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, itemSetModifier, itemMaterialized);
            UiModifier itemWeight = RowWeights.weight(rowScope, modifier);
            boolean templateChanged = composer.changedInstance(template);
            Object rememberedOpen = composer.rememberedValue();
            if (templateChanged || rememberedOpen == empty) {
                rememberedOpen = new TemplateLambda(template, editingTemplate, 0);
                composer.updateRememberedValue(rememberedOpen);
            }
            UiModifier itemColumnModifier = androidx.compose.foundation.a.d(itemWeight, false, null, null,
                    (Action0) rememberedOpen, 7);
            ColumnPolicy itemColumnPolicy = ColumnLayouts.policy(columnTop, columnStart, composer, 0);
            int itemColumnHash = ModifierOps.keyHash(composer);
            LocalMap itemColumnLocals = composer.localMapSnapshot();
            UiModifier itemColumnMaterialized = ModifierMaterializer.materialize(composer, itemColumnModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(itemConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, itemSetPolicy, itemColumnPolicy);
            NodeUpdater.set(composer, itemSetLocals, itemColumnLocals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), itemColumnHash)) {
                MiscKit.applyHash(itemColumnHash, composer, itemColumnHash, itemSetHash);
            }
            NodeUpdater.set(composer, itemSetModifier, itemColumnMaterialized);
            Texts.text(template.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            String body = template.body;
            Pattern pattern = Pattern.compile("\\s+");
            String collapsed = pattern.matcher(body).replaceAll(" ");
            String preview = StringChecks.take(90, collapsed);
            TextStyleSpec previewStyle = ((TypeScale) composer.consume(TypeLocals.CURRENT)).small;
            Texts.text(preview, null, ((Palette) composer.consume(PaletteLocals.CURRENT)).mutedText, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, previewStyle, composer, 0, 0, 65530);
            composer.endNode();
            boolean editChanged = composer.changedInstance(template);
            Object rememberedEdit = composer.rememberedValue();
            if (editChanged || rememberedEdit == empty) {
                rememberedEdit = new TemplateLambda(template, editingTemplate, 1);
                composer.updateRememberedValue(rememberedEdit);
            }
            IconButtons.iconButton((Action0) rememberedEdit, null, false, null, ComposableLambdas.remember(-465603443,
                    new TemplateTextLambda(template, 2), composer), composer, 196608, 30);
            boolean deleteChanged = composer.changedInstance(template);
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == empty) {
                rememberedDelete = new TemplateLambda(template, deletingTemplate, 2);
                composer.updateRememberedValue(rememberedDelete);
            }
            IconButtons.iconButton((Action0) rememberedDelete, null, false, null, ComposableLambdas.remember(-415873482,
                    new TemplateTextLambda(template, 3), composer), composer, 196608, 30);
            composer.endNode();
        }
        composer.endReplaceGroup();
        Object rememberedAddTemplate = composer.rememberedValue();
        if (rememberedAddTemplate == empty) {
            // The add button acts on newTemplateOpen, which AppContent uses to show the template
            // editor with empty fields.
            rememberedAddTemplate = new FlagLambda(newTemplateOpen, 29);
            composer.updateRememberedValue(rememberedAddTemplate);
        }
        ComposableLambdas.textButton((Action0) rememberedAddTemplate, null, false, null, null, null,
                UiEffects.addTemplateLabel, composer, 805306374, 510);
        SectionSpacer(0, composer);
        SectionHeader(UiText.string(R.string.cloud_backup, composer), composer, 0);
        BackupManager backup = app.backup();
        // The switch shows the collected cloud backup setting; the toggle, backup and restore
        // actions are each rebuilt when the instances they capture change.
        boolean backupEnabled = cloudBackupEnabled(cloudBackup);
        boolean toggleAppChanged = composer.changedInstance(app);
        Object rememberedToggle = composer.rememberedValue();
        if (toggleAppChanged || rememberedToggle == empty) {
            rememberedToggle = new BackupToggleLambda(app, 9);
            composer.updateRememberedValue(rememberedToggle);
        }
        Action1 onToggle = (Action1) rememberedToggle;
        boolean backupChanged = composer.changedInstance(scope) | composer.changedInstance(app)
                | composer.changedInstance(context);
        Object rememberedBackup = composer.rememberedValue();
        if (backupChanged || rememberedBackup == empty) {
            rememberedBackup = new BackupActionLambda(scope, messages, context, app);
            composer.updateRememberedValue(rememberedBackup);
        }
        Action0 onBackup = (Action0) rememberedBackup;
        boolean restoreChanged = composer.changedInstance(scope) | composer.changedInstance(app)
                | composer.changedInstance(context);
        Object rememberedRestore = composer.rememberedValue();
        if (restoreChanged || rememberedRestore == empty) {
            rememberedRestore = new BackupActionLambda(scope, app, context, messages);
            composer.updateRememberedValue(rememberedRestore);
        }
        BackupSection(backup, backupEnabled, onToggle, onBackup, (Action0) rememberedRestore, composer, 8);
        SectionSpacer(0, composer);
        SectionHeader(UiText.string(R.string.support_title, composer), composer, 0);
        String supportBody = UiText.string(R.string.support_body, composer);
        TextStyleSpec supportStyle = Themes.typeScale(composer).small;
        Texts.text(supportBody, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                supportStyle, composer, 0, 0, 65530);
        LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
        Object rememberedContact = composer.rememberedValue();
        if (rememberedContact == empty) {
            // The contact text is computed once and kept in this slot; both the text tap and the
            // copy button receive it.
            rememberedContact = composeDecodedText();
            composer.updateRememberedValue(rememberedContact);
        }
        String contact = (String) rememberedContact;
        UiModifier contactRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.e(
                modifier), 0.0F, 8.0F, 1);
        RowPolicy contactPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
        int contactHash = ModifierOps.keyHash(composer);
        LocalMap contactLocals = composer.localMapSnapshot();
        UiModifier contactMaterialized = ModifierMaterializer.materialize(composer, contactRowModifier);
        NodeConstructor lowerConstructor = NodeOps.constructor;
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(lowerConstructor);
        } else {
            composer.useNode();
        }
        NodeSetter lowerSetPolicy = NodeOps.setPolicy;
        NodeUpdater.set(composer, lowerSetPolicy, contactPolicy);
        NodeSetter lowerSetLocals = NodeOps.setLocals;
        NodeUpdater.set(composer, lowerSetLocals, contactLocals);
        NodeSetter lowerSetHash = NodeOps.setKeyHash;
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), contactHash)) {
            MiscKit.applyHash(contactHash, composer, contactHash, lowerSetHash);
        }
        NodeSetter lowerSetModifier = NodeOps.setModifier;
        NodeUpdater.set(composer, lowerSetModifier, contactMaterialized);
        long linkColor = Themes.palette(composer).primary;
        UiModifier contactWeight = RowWeights.weight(rowScope, modifier);
        boolean openChanged = composer.changedInstance(context);
        Object rememberedOpenContact = composer.rememberedValue();
        if (openChanged || rememberedOpenContact == empty) {
            // CopyLambda tag 0 runs on tapping the contact text and tag 1 on the button; both are
            // rebuilt only when the context instance changes.
            rememberedOpenContact = new CopyLambda(0, context, contact);
            composer.updateRememberedValue(rememberedOpenContact);
        }
        Texts.text(contact, androidx.compose.foundation.a.d(contactWeight, false, null, null,
                (Action0) rememberedOpenContact, 7), linkColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                0, 131064);
        boolean copyChanged = composer.changedInstance(context);
        Object rememberedCopy = composer.rememberedValue();
        if (copyChanged || rememberedCopy == empty) {
            rememberedCopy = new CopyLambda(1, context, contact);
            composer.updateRememberedValue(rememberedCopy);
        }
        ComposableLambdas.textButton((Action0) rememberedCopy, null, false, null, null, null, UiEffects.copyIcon, composer,
                805306368, 510);
        composer.endNode();
        UiModifier privacyBase = androidx.compose.foundation.layout.d.e(modifier);
        boolean privacyChanged = composer.changedInstance(context);
        Object rememberedPrivacy = composer.rememberedValue();
        if (privacyChanged || rememberedPrivacy == empty) {
            rememberedPrivacy = new SettingsLinkAction(context, 6);
            composer.updateRememberedValue(rememberedPrivacy);
        }
        UiModifier privacyRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(privacyBase,
                false, null, null, (Action0) rememberedPrivacy, 7), 0.0F, 12.0F, 1);
        RowPolicy privacyPolicy = RowLayouts.policy(start, top, composer, 0);
        int privacyHash = ModifierOps.keyHash(composer);
        LocalMap privacyLocals = composer.localMapSnapshot();
        UiModifier privacyMaterialized = ModifierMaterializer.materialize(composer, privacyRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(lowerConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, lowerSetPolicy, privacyPolicy);
        NodeUpdater.set(composer, lowerSetLocals, privacyLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), privacyHash)) {
            MiscKit.applyHash(privacyHash, composer, privacyHash, lowerSetHash);
        }
        NodeUpdater.set(composer, lowerSetModifier, privacyMaterialized);
        Texts.text(UiText.string(R.string.privacy_policy, composer), RowWeights.weight(rowScope, modifier), 0L, 0L, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        composer.endNode();
        UiModifier deleteBase = androidx.compose.foundation.layout.d.e(modifier);
        boolean deleteAccountChanged = composer.changedInstance(context);
        Object rememberedDeleteAccount = composer.rememberedValue();
        if (deleteAccountChanged || rememberedDeleteAccount == empty) {
            rememberedDeleteAccount = new SettingsLinkAction(context, 7);
            composer.updateRememberedValue(rememberedDeleteAccount);
        }
        UiModifier deleteRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(deleteBase,
                false, null, null, (Action0) rememberedDeleteAccount, 7), 0.0F, 12.0F, 1);
        RowPolicy deletePolicy = RowLayouts.policy(start, top, composer, 0);
        int deleteHash = ModifierOps.keyHash(composer);
        LocalMap deleteLocals = composer.localMapSnapshot();
        UiModifier deleteMaterialized = ModifierMaterializer.materialize(composer, deleteRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(lowerConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, lowerSetPolicy, deletePolicy);
        NodeUpdater.set(composer, lowerSetLocals, deleteLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), deleteHash)) {
            MiscKit.applyHash(deleteHash, composer, deleteHash, lowerSetHash);
        }
        NodeUpdater.set(composer, lowerSetModifier, deleteMaterialized);
        String deleteAccount = UiText.string(R.string.delete_account, composer);
        long errorColor = Themes.palette(composer).error;
        Texts.text(deleteAccount, RowWeights.weight(rowScope, modifier), errorColor, 0L, null, 0L, null, 0L, 0, false, 0,
                0, null, composer, 0, 0, 131064);
        composer.endNode();
        SectionSpacer(0, composer);
        SectionHeader(UiText.string(R.string.referral_share_action, composer), composer, 0);
        UiModifier referralBase = androidx.compose.foundation.layout.d.e(modifier);
        Object rememberedQrClick = composer.rememberedValue();
        if (rememberedQrClick == empty) {
            // Tapping the referral row acts on qrOpen, which AppContent watches to show the QR
            // dialog.
            rememberedQrClick = new OpenLambda(qrOpen, 0);
            composer.updateRememberedValue(rememberedQrClick);
        }
        UiModifier referralRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(
                referralBase, false, null, null, (Action0) rememberedQrClick, 7), 0.0F, 12.0F, 1);
        RowPolicy referralPolicy = RowLayouts.policy(start, top, composer, 0);
        int referralHash = ModifierOps.keyHash(composer);
        LocalMap referralLocals = composer.localMapSnapshot();
        UiModifier referralMaterialized = ModifierMaterializer.materialize(composer, referralRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(lowerConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, lowerSetPolicy, referralPolicy);
        NodeUpdater.set(composer, lowerSetLocals, referralLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), referralHash)) {
            MiscKit.applyHash(referralHash, composer, referralHash, lowerSetHash);
        }
        NodeUpdater.set(composer, lowerSetModifier, referralMaterialized);
        UiModifier referralColumnModifier = RowWeights.weight(rowScope, modifier);
        ColumnPolicy referralColumnPolicy = ColumnLayouts.policy(columnTop, columnStart, composer, 0);
        int referralColumnHash = ModifierOps.keyHash(composer);
        LocalMap referralColumnLocals = composer.localMapSnapshot();
        UiModifier referralColumnMaterialized = ModifierMaterializer.materialize(composer, referralColumnModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(lowerConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, lowerSetPolicy, referralColumnPolicy);
        NodeUpdater.set(composer, lowerSetLocals, referralColumnLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), referralColumnHash)) {
            MiscKit.applyHash(referralColumnHash, composer, referralColumnHash, lowerSetHash);
        }
        NodeUpdater.set(composer, lowerSetModifier, referralColumnMaterialized);
        Texts.text(UiText.string(R.string.referral_show_qr, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070);
        String referralHint = UiText.string(R.string.referral_settings_hint, composer);
        TextStyleSpec referralHintStyle = Themes.typeScale(composer).small;
        Texts.text(referralHint, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                referralHintStyle, composer, 0, 0, 65530);
        composer.endNode();
        composer.endNode();
        SectionSpacer(0, composer);
        // The partner section appears only once the dashboard loaded by AppContent's effect is
        // non-null; the card has 16dp corners and the palette's card color.
        PartnerProgramDashboard partnerInfo = partnerOf(partner);
        if (partnerInfo == null) {
            composer.startReplaceGroup(-967714502);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-967714501);
            SectionHeader(UiText.string(R.string.partner_program_title, composer), composer, 0);
            RoundedShape cardShape = ShapeDefaults.rounded(16.0F);
            long cardColor = Themes.palette(composer).cardColor;
            Surfaces.card(androidx.compose.foundation.layout.d.e(modifier), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1240815095, new TripleLambda(partnerInfo, 16, context), composer),
                    composer, 12582918, 120);
            SectionSpacer(0, composer);
            composer.endReplaceGroup();
        }
        SectionHeader(UiText.string(R.string.diagnostics, composer), composer, 0);
        // The diagnostics row uses onOpenDiagnostics directly as its click handler, with no
        // remembered wrapper.
        UiModifier diagnosticsRowModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.a.d(
                androidx.compose.foundation.layout.d.e(modifier), false, null, null, onOpenDiagnostics, 7), 0.0F, 12.0F,
                1);
        RowPolicy diagnosticsPolicy = RowLayouts.policy(start, top, composer, 0);
        int diagnosticsHash = ModifierOps.keyHash(composer);
        LocalMap diagnosticsLocals = composer.localMapSnapshot();
        UiModifier diagnosticsMaterialized = ModifierMaterializer.materialize(composer, diagnosticsRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(lowerConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, lowerSetPolicy, diagnosticsPolicy);
        NodeUpdater.set(composer, lowerSetLocals, diagnosticsLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), diagnosticsHash)) {
            MiscKit.applyHash(diagnosticsHash, composer, diagnosticsHash, lowerSetHash);
        }
        NodeUpdater.set(composer, lowerSetModifier, diagnosticsMaterialized);
        Texts.text(UiText.string(R.string.open_diagnostics, composer), RowWeights.weight(rowScope, modifier), 0L, 0L, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        composer.endNode();
        UiModifier tracingRowModifier = androidx.compose.foundation.layout.c.i(modifier, 0.0F, 8.0F, 1);
        RowPolicy tracingPolicy = RowLayouts.policy(start, centerVertically, composer, 48);
        int tracingHash = ModifierOps.keyHash(composer);
        LocalMap tracingLocals = composer.localMapSnapshot();
        UiModifier tracingMaterialized = ModifierMaterializer.materialize(composer, tracingRowModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(lowerConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, lowerSetPolicy, tracingPolicy);
        NodeUpdater.set(composer, lowerSetLocals, tracingLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), tracingHash)) {
            MiscKit.applyHash(tracingHash, composer, tracingHash, lowerSetHash);
        }
        NodeUpdater.set(composer, lowerSetModifier, tracingMaterialized);
        UiModifier tracingColumnModifier = RowWeights.weight(rowScope, modifier);
        ColumnPolicy tracingColumnPolicy = ColumnLayouts.policy(columnTop, columnStart, composer, 0);
        int tracingColumnHash = ModifierOps.keyHash(composer);
        LocalMap tracingColumnLocals = composer.localMapSnapshot();
        UiModifier tracingColumnMaterialized = ModifierMaterializer.materialize(composer, tracingColumnModifier);
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(lowerConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, lowerSetPolicy, tracingColumnPolicy);
        NodeUpdater.set(composer, lowerSetLocals, tracingColumnLocals);
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), tracingColumnHash)) {
            MiscKit.applyHash(tracingColumnHash, composer, tracingColumnHash, lowerSetHash);
        }
        NodeUpdater.set(composer, lowerSetModifier, tracingColumnMaterialized);
        Texts.text(UiText.string(R.string.verbose_tracing, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070);
        String tracingHint = UiText.string(R.string.verbose_tracing_hint, composer);
        TextStyleSpec tracingHintStyle = Themes.typeScale(composer).small;
        Texts.text(tracingHint, null, Themes.palette(composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                tracingHintStyle, composer, 0, 0, 65530);
        composer.endNode();
        // Verbose tracing follows the collected setting; the toggle action is built once with no
        // key.
        boolean tracingOn = verboseTracingEnabled(verboseTracing);
        Object rememberedTracingToggle = composer.rememberedValue();
        if (rememberedTracingToggle == empty) {
            rememberedTracingToggle = new ToggleLambda(4);
            composer.updateRememberedValue(rememberedTracingToggle);
        }
        androidx.compose.material3.a.a(tracingOn, (Action1) rememberedTracingToggle, null, false, null, composer, 48, 124);
        composer.endNode();
        // A 32dp gap ends the column, then the column node and the outer box node are closed in
        // that order.
        LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 32.0F));
        composer.endNode();
        composer.endNode();
    }

    public static final String signedInAs(MutableValue state) {
        return (String) state.getValue();
    }

    public static final String accountHintSuffix(MutableValue state) {
        return (String) state.getValue();
    }

    public static final String recordingMode(MutableValue state) {
        return (String) state.getValue();
    }

    public static final AccountInfo accountDetails(MutableValue state) {
        return (AccountInfo) state.getValue();
    }

    public static final List linkedIdentities(MutableValue state) {
        return (List) state.getValue();
    }

    /**
     * Unboxes the linking flag; its remembered slot starts at false, so it holds a Boolean from
     * the first composition.
     */
    public static final boolean isLinking(MutableValue state) {
        return (Boolean) state.getValue();
    }

    public static final String linkError(MutableValue state) {
        return (String) state.getValue();
    }

    // Stores the chosen app language and recreates the activity so it takes effect.
    public static final void applyAppLanguage(Context context, MutableValue pickerOpen, ValueHolder current,
            String language) {
        // The picker closes first, so choosing the current language just closes it with no other
        // effect.
        pickerOpen.setValue(Boolean.FALSE);
        if (!language.equals((String) current.getValue())) {
            StateCell appLanguage = AppSettings.appLanguage;
            Activity activity = null;
            // The in-memory setting is updated before the preference write, so collectors see the
            // new value even if the store check below throws.
            appLanguage.updateState(null, language);
            SharedPreferences store = AppSettings.store;
            // The preference store must already be initialized; a null store raises the
            // uninitialized error, and throw null makes sure the method exits there.
            if (store == null) {
                Checks.uninitialized("store");
                throw null;
            }
            SharedPreferences.Editor editor = store.edit();
            editor.putString("app_language", language);
            // apply() writes in the background and reports no failure; the in-memory value is
            // already set by then.
            editor.apply();
            // Only an Activity context is recreated; with any other context the choice is saved
            // but nothing here triggers recreation.
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                activity.recreate();
                return;
            }
        }
    }

    public static final String baseLanguageOf(ValueHolder state) {
        return (String) state.getValue();
    }

    /**
     * Edits a template's title and body in an alert dialog; a null template starts both fields
     * empty. The field states are remembered once with no key, so they are seeded when the dialog
     * first enters composition and are not reset if a different template is passed while it stays
     * shown.
     */
    public static final void TemplateEditorDialog(NoteTemplate template, Action2 onSave, Action0 onDismiss,
            UiComposer composer, int changed) {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        composer.startRestartGroup(-1842792108);
        // template is compared only when the caller left its slot at 0, and onSave is always
        // compared by instance; onDismiss is never compared, so its bit must come from the caller,
        // as AppContent's 384 and 390 provide, before 146 under 0x93 allows skipping.
        if (((((changed & 6) == 0 ? changed | (composer.changed(template) ? 4 : 2) : changed)
                | (composer.changedInstance(onSave) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedTitle = composer.rememberedValue();
            String body = "";
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (rememberedTitle == empty) {
                String title;
                // A null template or a null title both give an empty title; the body follows the
                // same rule below.
                if (template == null || (title = template.title) == null) {
                    title = "";
                }
                rememberedTitle = SharedUtils.mutableValueWithPolicy(title, policy);
                composer.updateRememberedValue(rememberedTitle);
            }
            MutableValue titleState = (MutableValue) rememberedTitle;
            Object rememberedBody = composer.rememberedValue();
            if (rememberedBody == empty) {
                if (template != null) {
                    String templateBody = template.body;
                    if (templateBody != null) {
                        body = templateBody;
                    }
                }
                rememberedBody = SharedUtils.mutableValueWithPolicy(body, policy);
                composer.updateRememberedValue(rememberedBody);
            }
            MutableValue bodyState = (MutableValue) rememberedBody;
            // The confirm action receives onSave together with the title and body states; the
            // dismiss button wraps onDismiss and the title content gets the template.
            UiWidgets.alertDialog(onDismiss, ComposableLambdas.remember(1465799692,
                    new ActionLambda((Object) onSave, (Object) titleState, (Object) bodyState, 12), composer), null,
                    ComposableLambdas.remember(2140959818, new DismissLambda(9, onDismiss), composer),
                    ComposableLambdas.remember(-1478847352, new TemplateTextLambda(template, 4), composer),
                    ComposableLambdas.remember(1006216359, new TemplateFieldsLambda(5, titleState, bodyState), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the template, both callbacks and the original changed bits
            // for a rerun.
            scope.block = new TemplateDialogRestart(template, onSave, onDismiss, changed, 1);
        }
    }

    /**
     * Abstract hooks for subclasses; none of the static members above calls them.
     */
    public abstract boolean shouldHandle(LookupKey key);

    public abstract Object resolveValue(LookupKey key);

    public abstract SubscriptionHandle createSubscription(EventSource source, EventSink sink);
}
