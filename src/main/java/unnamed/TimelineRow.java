/*
 * Renders one entry of a timeline list as a composable row, called with the item scope, its index,
 * the composer and a change mask. It reads the entry at that index from entries and its
 * predecessor from allEntries to decide whether to show a time-gap label and a status label. It
 * then picks a background from the viewport time, the speaker and the theme. The row holds a
 * speaker accent bar beside a container with a header line (speaker chip, language, time, edited
 * marker) and a body line (salience dot, source text, translation with menu button).
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.galdario.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public final class TimelineRow extends ContinuationBase implements SuspendFunction22 {
    /**
     * entries supplies the row's own entry, while allEntries supplies the previous entry for the
     * gap and status labels; both are indexed with the same position.
     */
    public final List entries;
    public final List allEntries;
    /**
     * zoneOffset is passed to TermsUtils.absoluteTimeMs for both the gap check and the displayed
     * time.
     */
    public final long zoneOffset;
    /**
     * An entry counts as current when this time lies within its tStartMs to tEndMs range, both
     * ends inclusive.
     */
    public final long viewportTime;
    public final Callback2 onStart;
    public final Callback2 onEnd;
    public final Translator translator;
    /**
     * When true, the speaker chip, the accent bar and the speaker surface color are all left out.
     */
    public final boolean highlighted;
    public final Callback2 onLongPress;
    public final String description;
    public final Callback2 onMenu;
    /**
     * selectedTime is only forwarded to the menu icon content.
     */
    public final Long selectedTime;

    public TimelineRow(List entries, List allEntries, long zoneOffset, long viewportTime,
                       Callback2 onStart, Callback2 onEnd, Translator translator, boolean highlighted,
                       Callback2 onLongPress, String description, Callback2 onMenu, Long selectedTime) {
        super(4);
        this.entries = entries;
        this.allEntries = allEntries;
        this.zoneOffset = zoneOffset;
        this.viewportTime = viewportTime;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.translator = translator;
        this.highlighted = highlighted;
        this.onLongPress = onLongPress;
        this.description = description;
        this.onMenu = onMenu;
        this.selectedTime = selectedTime;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ListItemScope scope = (ListItemScope) scopeArg;
        int outerIndex = ((Number) indexArg).intValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flagsC;
        // The mask 6 covers the scope's flags. If the caller left them at 0, the composer is asked
        // and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            flagsC = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flagsC = changed;
        }
        // The mask 0x30 does the same for the index, with 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            flagsC |= (composer.changedInt(outerIndex) ? 32 : 16);
        }
        // Masking with 147 keeps the values 1, 2, 16 and 128. The result 146 needs 2, 16 and 128
        // set and 1 clear, which happens when neither the scope nor the index reports a change.
        // Example: 2|16|128 = 146 is skipped while the composer is skipping, but 4|16|128 = 148
        // masks to 144 and recomposes.
        if ((flagsC & 147) != 146 || !composer.getSkipping()) {
            // indexArg is this row's position within entries.
            SegmentEntity e0 = (SegmentEntity) this.entries.get(outerIndex);
            // This group encloses the whole row and is closed by the last endReplaceableGroup
            // before the return.
            composer.startReplaceableGroup(-1999268097);
            long zoneOffset = this.zoneOffset;
            List entriesSrc = this.allEntries;
            // The first entry has no predecessor, so it gets an empty group and no gap label.
            if (outerIndex > 0) {
                composer.startReplaceableGroup(-757231905);
                SegmentEntity prev = (SegmentEntity) entriesSrc.get(outerIndex - 1);
                long prevTimeMs = TermsUtils.absoluteTimeMs(prev, zoneOffset);
                long curTimeMs = TermsUtils.absoluteTimeMs(e0, zoneOffset);
                // A gap label is shown only when the offsets of both entries drift apart by a second or more
                long d1gap = ((curTimeMs - e0.tStartMs) - (prevTimeMs - prev.tStartMs));
                DurationMs dur;
                // Subtracting tStartMs from each absolute time leaves each entry's offset, so
                // d1gap compares offsets. Example: prev absolute 10000 with tStartMs 0 and current
                // absolute 15000 with tStartMs 2000 give offsets 10000 and 13000, a drift of 3000,
                // so the label shows 5000 ms.
                if (Math.abs(d1gap) < 1000L) {
                    dur = null;
                } else {
                    // Even with drift, the label needs the absolute times to move forward by at
                    // least 1000 ms; a smaller or negative difference yields no label.
                    Number bb = (curTimeMs - prevTimeMs);
                    if ((Long) bb < 1000L) {
                        bb = null;
                    }
                    dur = (bb != null) ? new DurationMs(bb.longValue()) : null;
                }
                // Each branch opens its own keyed group, so the composer never mixes the label's
                // slots with those of the empty case.
                if (dur == null) {
                    composer.startReplaceableGroup(-1999352574);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1999352573);
                    ChatMessageComposables.DurationLabel(dur.millis, composer, 0);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1999241624);
                composer.endReplaceableGroup(false);
            }
            boolean cond0;
            // The status label marks a change in summaryExcluded between neighbours. The first
            // entry is compared with false, so it shows the label only when it is itself excluded.
            if (outerIndex > 0) {
                cond0 = ((SegmentEntity) entriesSrc.get(outerIndex - 1)).summaryExcluded;
            } else {
                cond0 = false;
            }

            if (e0.summaryExcluded != cond0) {
                composer.startReplaceableGroup(-1999098249);
                ChatMessageComposables.StatusLabel(e0.summaryExcluded, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1999020408);
                composer.endReplaceableGroup(false);
            }

            long viewportTime = this.viewportTime;
            // This check uses the raw tStartMs and tEndMs, not the offset-adjusted absolute time.
            boolean inWin = viewportTime <= e0.tEndMs && e0.tStartMs <= viewportTime;
            Translator translator = this.translator;
            String canonicalKey;
            // The translated speaker name is preferred, falling back to the raw name when
            // translate returns null; the result also picks the palette slot through
            // SpeakerColors.colorIndex.
            if (e0.speakerRaw != null) {
                String resolvedSrc = translator.translate(e0.speakerRaw);
                canonicalKey = (resolvedSrc != null) ? resolvedSrc : e0.speakerRaw;
            } else {
                canonicalKey = null;
            }
            boolean notSelected = !this.highlighted;
            ColorTokens speakerColorTS;
            // speakerColorTS, used for the accent bar and chip, comes from the fixed palette and
            // is set only when the entry has a speaker and the row is not highlighted.
            if (canonicalKey != null) {
                String keyOut = !this.highlighted ? canonicalKey : null;
                if (keyOut == null) {
                    speakerColorTS = null;
                } else {
                    speakerColorTS = (ColorTokens) SpeakerColors.palette.get(SpeakerColors.colorIndex(keyOut));
                }
            } else {
                speakerColorTS = null;
            }
            // Clearing the key when highlighted also suppresses the theme-dependent speaker
            // surface.
            canonicalKey = !notSelected ? null : canonicalKey;
            ColorTokens speakerColorSurface;
            if (canonicalKey == null) {
                composer.startReplaceableGroup(-1998343338);
                composer.endReplaceableGroup(false);
                speakerColorSurface = null;
            } else {
                composer.startReplaceableGroup(-1998343337);
                // Dark and light themes use separate palettes indexed by the same colorIndex, so
                // one speaker keeps its slot across themes.
                boolean dark = Themes.isDarkTheme(composer);
                List scheme = dark ? SpeakerColors.darkPalette : SpeakerColors.lightPalette;
                speakerColorSurface = (ColorTokens) scheme.get(SpeakerColors.colorIndex(canonicalKey));
                composer.endReplaceableGroup(false);
            }
            FillElement fill = androidx.compose.foundation.layout.d.a;
            Modifier minSized = androidx.compose.foundation.layout.d.h(fill, 48.0f, 0.0f, 2);
            long bg;
            // Background precedence: the viewport highlight (primaryContainer at 0.4 alpha) wins,
            // then the speaker surface color, then the theme background.
            if (inWin) {
                composer.startReplaceableGroup(-757189108);
                long viewportHighlight = ColorTokens.withAlpha(0.4f,
                        ((AppColors) composer.consume(LocalAppColors.current)).primaryContainer);
                composer.endReplaceableGroup(false);
                bg = viewportHighlight;
            } else if (speakerColorSurface != null) {
                composer.startReplaceableGroup(-757187106);
                composer.endReplaceableGroup(false);
                bg = speakerColorSurface.value;
            } else {
                composer.startReplaceableGroup(-757184956);
                long surfaceM3 = ((AppColors) composer.consume(LocalAppColors.current)).background;
                composer.endReplaceableGroup(false);
                bg = surfaceM3;
            }

            Shape rectangle = ChatMessageComposables.rectangleShape;
            Modifier rootBg = androidx.compose.foundation.a.a(minSized, bg, rectangle);
            Callback2 onStart = this.onStart;
            // The start handler is rebuilt only when onStart or the entry instance has changed or
            // the slot still holds the empty marker; otherwise the remembered one is reused. Its
            // mode argument 0 sets it apart from the end (1) and menu (2) handlers built from the
            // same class.
            boolean changed1 = composer.changed(onStart);
            boolean changed2 = composer.changedInstance(e0);
            Object start = composer.rememberedValue();
            EmptyMarker empty = ComposeEmptyKeys.empty;
            if (changed1 | changed2 || start == empty) {
                start = new TimelineRowHandler(onStart, e0, 0);
                composer.updateRememberedValue(start);
            }
            Callback2 onEnd = this.onEnd;
            boolean changedEnd = composer.changed(onEnd) | composer.changedInstance(e0);
            Object end = composer.rememberedValue();
            if (changedEnd || end == empty) {
                end = new TimelineRowHandler(onEnd, e0, 1);
                composer.updateRememberedValue(end);
            }
            // Both remembered handlers are passed, with the background modifier, into the outer
            // row's modifier chain.
            Modifier rowOuter = androidx.compose.foundation.layout.c.h(
                    androidx.compose.foundation.a.f(rootBg, (Clock2) start, (Clock2) end, 47), 16.0f, 8.0f);
            HorizontalArrangement hAlign = Arrangements.start;
            VerticalAlignment2 vAlignC = Alignments.top;
            // Each container below follows the same sequence: build a measure policy, read the
            // group key and composition locals, materialize the modifier, and create the node when
            // inserting. It then sets the measure policy, locals, key hash and modifier on that
            // node.
            MeasurePolicy row1 = RowLayout.rowMeasurePolicy(hAlign, vAlignC, composer, 0);
            int owner1Gid = composer.currentGroup;
            CompositionContext comp1 = composer.currentCompositionLocalScope();
            Modifier modRow1 = ComposedModifier.materialize(composer, rowOuter);
            ComposeNodeFactory ctorRow1 = ComposeNodeCompanion.constructor;
            composer.prepareNode();
            if (composer.inserting) {
                composer.createNode(ctorRow1);
            } else {
                composer.skipCurrentGroup();
            }
            ComposeNodeKey pMeasP1 = ComposeNodeCompanion.setMeasurePolicy;
            ComposeUpdater.set(composer, pMeasP1, row1);
            ComposeNodeKey pDenP1 = ComposeNodeCompanion.setDensity;
            ComposeUpdater.set(composer, pDenP1, comp1);
            ComposeNodeKey pKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current group key, so an unchanged node is not updated again.
            if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), owner1Gid)) {
                ComposeNodeInit.updateCompositeKeyHash(owner1Gid, composer, owner1Gid, pKeyHash);
            }
            ComposeNodeKey pModC = ComposeNodeCompanion.setModifier;
            ComposeUpdater.set(composer, pModC, modRow1);
            ModifierCompanion cc = ModifierCompanion.instance;
            // Speaker accent bar
            if (speakerColorTS != null) {
                // The accent bar is drawn in speakerColorTS only when that color is set; otherwise
                // an empty group keeps the slot layout consistent.
                composer.startReplaceableGroup(679300557);
                SurfaceComposables.surface(androidx.compose.foundation.a.a(LocalsKt.clip(
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.c(
                                androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.c.k(cc,
                                        0.0f, 2.0f, 10.0f, 0.0f, 9), 3.0f), 1.0f), 16.0f, 0.0f, 2),
                        ShapeFactory.rounded(2.0f)), speakerColorTS.value, rectangle), composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(679691684);
                composer.endReplaceableGroup(false);
            }
            VerticalArrangement hC = Arrangements.top;
            HorizontalAlignment vC1 = Alignments.start;
            // This container, built from a top arrangement and start alignment, holds the header
            // line and then the body line.
            BoxMeasurePolicy colOuter = BoxLayout.boxMeasurePolicy(hC, vC1, composer, 0);
            int owner2Gid = composer.currentGroup;
            CompositionContext comp2 = composer.currentCompositionLocalScope();
            Modifier modCol1 = ComposedModifier.materialize(composer, fill);
            composer.prepareNode();
            if (composer.inserting) {
                composer.createNode(ctorRow1);
            } else {
                composer.skipCurrentGroup();
            }
            ComposeUpdater.set(composer, pMeasP1, colOuter);
            ComposeUpdater.set(composer, pDenP1, comp2);
            if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), owner2Gid)) {
                ComposeNodeInit.updateCompositeKeyHash(owner2Gid, composer, owner2Gid, pKeyHash);
            }
            ComposeUpdater.set(composer, pModC, modCol1);
            VerticalAlignment2 valign2 = Alignments.centerVertically;
            // The header line centers its children vertically.
            MeasurePolicy row2 = RowLayout.rowMeasurePolicy(hAlign, valign2, composer, 48);
            int owner3Gid = composer.currentGroup;
            CompositionContext comp3 = composer.currentCompositionLocalScope();
            Modifier modRow2 = ComposedModifier.materialize(composer, cc);
            composer.prepareNode();
            if (composer.inserting) {
                composer.createNode(ctorRow1);
            } else {
                composer.skipCurrentGroup();
            }
            ComposeUpdater.set(composer, pMeasP1, row2);
            ComposeUpdater.set(composer, pDenP1, comp3);
            if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), owner3Gid)) {
                ComposeNodeInit.updateCompositeKeyHash(owner3Gid, composer, owner3Gid, pKeyHash);
            }
            ComposeUpdater.set(composer, pModC, modRow2);
            // The speaker chip needs both a speaker and a non-highlighted row, the same case in
            // which speakerColorTS was assigned, so its value is used here at 0.2 alpha.
            if (!this.highlighted && e0.speakerRaw != null) {
                composer.startReplaceableGroup(-1398686856);
                long containerBg = ColorTokens.withAlpha(0.2f, speakerColorTS.value);
                CornerShape chipShape = ShapeFactory.rounded(6.0f);
                Callback2 onLongPress = this.onLongPress;
                // The chip handler depends on onLongPress, the translator and the entry, and is
                // rebuilt when any of them changes.
                boolean j1 = composer.changed(onLongPress) | composer.changedInstance(translator)
                        | composer.changedInstance(e0);
                Object copyCb = composer.rememberedValue();
                if (j1 || copyCb == empty) {
                    copyCb = new TimelineRowHandler3(onLongPress, translator, e0, 3);
                    composer.updateRememberedValue(copyCb);
                }
                ClickableSurfaces.surface((Clock2) copyCb, null, false, chipShape, containerBg, 0L, 0.0f, 0.0f, null,
                        null, ComposableFactory.composableLambda(1618972734,
                                new TimelineRowContent(translator, e0, speakerColorTS), composer),
                        composer, 0, 998);
                SupportUtils.spacer(composer, androidx.compose.foundation.layout.d.p(cc, 8.0f));
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1397070454);
                composer.endReplaceableGroup(false);
            }
            String languageCode = e0.languageCode;
            // The language name is shown only when the entry carries a languageCode;
            // LanguageCatalog turns the code into the label.
            if (languageCode == null) {
                composer.startReplaceableGroup(-1397020390);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1397020389);
                String menuLabel = LanguageCatalog.getLanguageName(languageCode);
                TextStyle labelStyle = ((AppTypography) composer.consume(LocalAppTypography.current)).labelSmall;
                AppColors app1 = (AppColors) composer.consume(LocalAppColors.current);
                TextComposable.text(menuLabel, null, app1.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 0, 0, 65530);
                SupportUtils.spacer(composer, androidx.compose.foundation.layout.d.p(cc, 8.0f));
                composer.endReplaceableGroup(false);
            }
            long tMs = TermsUtils.absoluteTimeMs(e0, zoneOffset);
            // Style 3 is DateFormat.SHORT, formatted in the default locale and time zone from the
            // offset-adjusted absolute time.
            DateFormat fmt1 = DateFormat.getTimeInstance(3);
            String timeStr1 = fmt1.format(new Date(tMs));
            TextStyle timeStyle = Themes.typography(composer).labelSmall;
            TextComposable.text(timeStr1, null, Themes.colors(composer).outline, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, timeStyle, composer, 0, 0, 65530);
            // editedText and ct are read once and reused for the edited marker, the source text
            // and the translation below.
            String editedText = e0.editedSourceText;
            String ct = e0.editedTranslationText;
            // The edited marker appears when either the source or the translation has an edited
            // text; its click handler is remembered against description.
            if (!(editedText == null && ct == null)) {
                composer.startReplaceableGroup(-1396322331);
                SupportUtils.spacer(composer, androidx.compose.foundation.layout.d.p(cc, 8.0f));
                String editedLabel = ComposeNodeInit.concat("✎ ", StringResources.getString(R.string.edited, composer));
                TextStyle editedTheme = Themes.typography(composer).labelSmall;
                long editedColor = Themes.colors(composer).primary;
                String description = this.description;
                boolean pressSrc = composer.changed(description);
                Object editedClick = composer.rememberedValue();
                if (pressSrc || editedClick == empty) {
                    editedClick = new TimelineRowOwner(description, 0);
                    composer.updateRememberedValue(editedClick);
                }
                Modifier labelClick = Clickable.clickable(cc, false, (Callback2) editedClick);
                TextComposable.text(editedLabel, labelClick, editedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        editedTheme, composer, 0, 0, 65528);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1395794742);
                composer.endReplaceableGroup(false);
            }

            // Closes the header line container opened before the speaker chip.
            composer.endReplaceableGroup(true);
            // Low-confidence entries are drawn faded
            float typeLbl1;
            // A salience of 0 or below sets alpha 0.45 for both the source and translation text
            // colors; any positive value keeps full opacity.
            if (e0.salience <= 0) {
                typeLbl1 = 0.45f;
            } else {
                typeLbl1 = 1.0f;
            }
            MeasurePolicy row3 = RowLayout.rowMeasurePolicy(hAlign, vAlignC, composer, 0);
            int owner4Gid = composer.currentGroup;
            CompositionContext comp4 = composer.currentCompositionLocalScope();
            Modifier modRow3 = ComposedModifier.materialize(composer, cc);
            composer.prepareNode();
            if (composer.inserting) {
                composer.createNode(ctorRow1);
            } else {
                composer.skipCurrentGroup();
            }
            ComposeUpdater.set(composer, pMeasP1, row3);
            ComposeUpdater.set(composer, pDenP1, comp4);
            if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), owner4Gid)) {
                ComposeNodeInit.updateCompositeKeyHash(owner4Gid, composer, owner4Gid, pKeyHash);
            }
            ComposeUpdater.set(composer, pModC, modRow3);
            // A primary-colored dot marks entries with salience 3 or more; salience 1 and 2 get
            // neither the dot nor the fading.
            if (e0.salience >= 3) {
                composer.startReplaceableGroup(-516710220);
                SurfaceComposables.surface(androidx.compose.foundation.a.a(LocalsKt.clip(
                        androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.c.k(cc,
                                0.0f, 6.0f, 6.0f, 0.0f, 9), 6.0f), ShapeFactory.rounded(3.0f)),
                        Themes.colors(composer).primary, rectangle), composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-516465165);
                composer.endReplaceableGroup(false);
            }
            // The weight lets the text column take the space left beside the dot.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            BoxMeasurePolicy col2 = BoxLayout.boxMeasurePolicy(hC, vC1, composer, 0);
            int owner5Gid = composer.currentGroup;
            CompositionContext comp5 = composer.currentCompositionLocalScope();
            Modifier modCol2 = ComposedModifier.materialize(composer, element);
            composer.prepareNode();
            if (composer.inserting) {
                composer.createNode(ctorRow1);
            } else {
                composer.skipCurrentGroup();
            }
            ComposeUpdater.set(composer, pMeasP1, col2);
            ComposeUpdater.set(composer, pDenP1, comp5);
            if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), owner5Gid)) {
                ComposeNodeInit.updateCompositeKeyHash(owner5Gid, composer, owner5Gid, pKeyHash);
            }
            ComposeUpdater.set(composer, pModC, modCol2);
            String sourceText;
            // An edited source text replaces the original and is tinted with tertiaryContainer at
            // 0.35 alpha.
            if (editedText == null) {
                sourceText = e0.sourceText;
            } else {
                sourceText = editedText;
            }
            TextStyle sourceStyle = Themes.typography(composer).bodyLarge;
            // The text color is the current content color with the salience alpha applied.
            long sourceColor = ColorTokens.withAlpha(typeLbl1,
                    ((ColorTokens) composer.consume(LocalContentColor.contentColor)).value);
            Modifier sourceModifier;
            if (editedText != null) {
                composer.startReplaceableGroup(-257167728);
                sourceModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a.a(
                        LocalsKt.clip(cc, ShapeFactory.rounded(4.0f)),
                        ColorTokens.withAlpha(0.35f, Themes.colors(composer).tertiaryContainer), rectangle), 4.0f, 2.0f);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-257165043);
                composer.endReplaceableGroup(false);
                sourceModifier = cc;
            }
            TextComposable.text(sourceText, sourceModifier, sourceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    sourceStyle, composer, 0, 0, 65528);
            String translation;
            if (ct == null) {
                translation = e0.translationText;
            } else {
                translation = ct;
            }
            // An edited translation wins over translationText; a blank result is treated as
            // absent, which also hides the menu button.
            if (translation == null || StringChecks.isBlank(translation)) {
                translation = null;
            }
            if (translation == null) {
                composer.startReplaceableGroup(618052248);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(618052249);
                // The translation line uses the same centered alignment as the header line.
                MeasurePolicy row4 = RowLayout.rowMeasurePolicy(hAlign, valign2, composer, 48);
                int owner6Gid = composer.currentGroup;
                CompositionContext comp6 = composer.currentCompositionLocalScope();
                Modifier modRow4 = ComposedModifier.materialize(composer, cc);
                composer.prepareNode();
                if (composer.inserting) {
                    composer.createNode(ctorRow1);
                } else {
                    composer.skipCurrentGroup();
                }
                ComposeUpdater.set(composer, pMeasP1, row4);
                ComposeUpdater.set(composer, pDenP1, comp6);
                if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), owner6Gid)) {
                    ComposeNodeInit.updateCompositeKeyHash(owner6Gid, composer, owner6Gid, pKeyHash);
                }
                ComposeUpdater.set(composer, pModC, modRow4);
                TextStyle translationStyle = Themes.typography(composer).bodyMedium;
                long translationColor = ColorTokens.withAlpha(typeLbl1, Themes.colors(composer).primary);
                Modifier weight = new LayoutWeightElement(1.0f, true);
                Modifier translationModifier;
                // Only an edited translation gets the tinted background, matching the source text
                // treatment.
                if (ct != null) {
                    composer.startReplaceableGroup(-1404935154);
                    translationModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a.a(
                            LocalsKt.clip(cc, ShapeFactory.rounded(4.0f)),
                            ColorTokens.withAlpha(0.35f, Themes.colors(composer).tertiaryContainer), rectangle),
                            4.0f, 2.0f);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1404932213);
                    composer.endReplaceableGroup(false);
                    translationModifier = cc;
                }
                TextComposable.text(translation, weight.then(translationModifier), translationColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, translationStyle, composer, 0, 0, 65528);
                Callback2 onMenu = this.onMenu;
                // The menu handler is rebuilt when onMenu or the entry changes, and uses mode 2 of
                // TimelineRowHandler.
                boolean menuChanged = composer.changed(onMenu) | composer.changedInstance(e0);
                Object menuClick = composer.rememberedValue();
                if (menuChanged || menuClick == empty) {
                    menuClick = new TimelineRowHandler(onMenu, e0, 2);
                    composer.updateRememberedValue(menuClick);
                }
                IconButtons.iconButton((Clock2) menuClick,
                        androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.c.k(cc, 6.0f, 0.0f,
                                0.0f, 0.0f, 14), 36.0f), false, null, null,
                        ComposableFactory.composableLambda(-1966332307,
                                new TimelineRowMenuIcon(this.selectedTime, 1, e0), composer),
                        composer, 1572912, 28);
                // The first call closes the translation line container, and the second closes the
                // group opened for the non-null translation.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
            // These five calls close, in order, the text column, the body line, the inner
            // container, the outer row and the group opened at the top of the row.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
        } else {
            // When nothing relevant changed and the composer allows skipping, the previous output
            // for this row is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
