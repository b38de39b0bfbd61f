/*
 * Builds the live recording session screen from composable functions that all follow one pattern:
 * open a restart group, compare each argument with the previous composition to build a dirty bit
 * mask, skip the body when nothing changed, otherwise emit layout and cache callbacks and state in
 * the composer's slot table, then register a block that can re-run the function with the same
 * arguments. sessionScreen is the root. It collects the session, engine, meeting and settings
 * flows into state and holds the open flags of its dialogs and sheets. It then passes these into
 * the top bar, bottom bar and body lambdas, and draws the dialogs after the scaffold. The smaller
 * functions draw transcript rows, status indicators, chips and control buttons from the values
 * handed down. Every read or write of the composer must happen in the same order on each pass,
 * because remembered values are matched by their position in the slot table.
 */
package unnamed;

import kotlin.Pair;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.GaldaRioApp;
import app.galdario.R;
import app.galdario.session.RecordingService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionScreens {
    /**
     * Layout policy shared by every control bar: controlsBar passes it into SummaryScreenContent.
     * The static initializer below builds it once from two lists and nothing reassigns it, so all
     * callers see the same instance.
     */
    public static final LiveControlsLayoutPolicy controlPolicy;

    static {
        // Grouped slots. Each ControlGroup pairs one slot with the set of actions that can occupy
        // it: PAUSE and RESUME for the pause slot, STOP and STOPPING for the stop slot. The pause
        // group is placed first, and listOf keeps that array order in the list the policy
        // receives.
        ControlGroup[] groups = new ControlGroup[2];
        Set pauseActions = SetUtils.setOf(new ControlAction[]{ControlAction.PAUSE, ControlAction.RESUME});
        ControlSlot pauseSlot = ControlSlot.PAUSE_RESUME;
        groups[0] = new ControlGroup(pauseSlot, pauseActions);
        Set stopActions = SetUtils.setOf(new ControlAction[]{ControlAction.STOP, ControlAction.STOPPING});
        ControlSlot stopSlot = ControlSlot.STOP;
        groups[1] = new ControlGroup(stopSlot, stopActions);
        List groupList = UiCommon.listOf(groups);
        // Standalone slots, in the order voices, floating captions, summary pause, notes. The
        // array index is the position in the list given to the policy, so swapping two assignments
        // here changes the order the policy receives them in.
        ControlSlot[] slots = new ControlSlot[4];
        ControlSlot summarySlot = ControlSlot.SUMMARY_PAUSE;
        ControlSlot notesSlot = ControlSlot.NOTES;
        slots[0] = ControlSlot.VOICES;
        slots[1] = ControlSlot.FLOATING_CAPTIONS;
        slots[2] = summarySlot;
        slots[3] = notesSlot;
        List slotList = UiCommon.listOf(slots);
        // Both lists are complete before the policy is constructed, so the field is fully built
        // before any composable can read it.
        controlPolicy = new LiveControlsLayoutPolicy(groupList, slotList);
    }

    /**
     * Draws a section card. The card uses a full-width modifier padded 16 horizontally and 4
     * vertically, is tinted with the theme's cardContainer color, and draws title and content
     * through a LabelContent lambda.
     */
    public static final void sectionHeader(String title, Clock2 content, Composer composer, int flags) {
        composer.startRestartGroup(-1943913906);
        // Each argument gets a three-bit slot in the dirty mask: 4 when the composer reports a
        // change, 2 when it does not. title sits at bits 1-3 and content at bits 4-6. Masking with
        // 0x13 keeps bits 0, 1 and 4. A result of 18 (bits 1 and 4) means neither slot changed and
        // bit 0 is clear, and only then, while the composer allows skipping, is the body skipped.
        if ((((composer.changed(title) ? 4 : 2) | flags | (composer.changedInstance(content) ? 32 : 16)) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The container color comes from the AppColors value consumed from ColorLocals, so a
            // theme change that replaces that local also recomposes this card.
            ComposableFactory.card(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.a, 16.0F, 4.0F),
                    null, EffectsKit.resolveColor(((AppColors) composer.consume(ColorLocals.colorsKey)).cardContainer, composer),
                    null, null, ComposableFactory.composableLambda(1515331520, new LabelContent(1, content, title), composer),
                    composer, 196614, 26);
        }
        // endRestartGroup may return null. When it returns a scope, the block set here re-invokes
        // sectionHeader with the same title, content and original flags, which lets this function
        // recompose without its caller.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchingLambda(title, content, flags, 8);
        }
    }

    /**
     * Draws a chip: a surface with 6-unit rounded corners filled with background, whose ChipLambda
     * content shows text in the foreground color.
     */
    public static final void labelChip(String text, long background, long foreground, Composer composer, int flags) {
        composer.startRestartGroup(1299453184);
        // text takes slot bits 1-3, background bits 4-6 and foreground bits 7-9. The two colors
        // are packed longs, so changedLong compares them as primitives.
        int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changedLong(background) ? 32 : 16)
                | (composer.changedLong(foreground) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7. A result of 146 (bits 1, 4 and 7) means none of the three
        // arguments changed, which, together with composer.skipping(), lets the chip skip its
        // body.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty << 3 & 0x380 moves background's slot from bits 4-6 to bits 7-9, the slot of
            // the surface's third argument. The surface therefore gets this function's knowledge
            // of whether the color changed. The other bits of that mask are constant.
            SurfaceHost.surface(null, Shapes.rounded(6.0F), background, 0L, 0.0F, 0.0F, null,
                    ComposableFactory.composableLambda(-772510053, new ChipLambda(foreground, text), composer), composer,
                    dirty << 3 & 0x380 | 0xc00000, 121);
        }
        // The restart block stores the text, both colors and the original flags, not the computed
        // dirty mask, so a restart recomputes the comparisons from scratch.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelChipBlock(text, background, foreground, flags);
        }
    }

    /**
     * Bottom control bar for a running session. It resolves every user-visible label and remembers
     * three things: an expanded flag, a saveable value initialised from timer, and a pulse
     * animation. It also starts an effect keyed on the timer's elapsed time. Everything then goes
     * into one SummaryScreenContent lambda inside a surface, together with controlPolicy and the
     * current window size. The bar lays out nothing itself beyond that surface.
     */
    public static final void controlsBar(boolean isStopping, boolean isPaused, boolean showControls, Clock2 onStopClick,
            String detectText, String modeLabel, boolean languageLocked, TimerState timer, String detectedLanguage,
            Clock2 onResumeClick, Clock2 onPauseClick, boolean detectAvailable, Clock2 onNotesClick, boolean summaryPaused,
            Clock2 onSummaryClick, boolean summaryAvailable, boolean floatingCaptionsOn, Clock2 onFloatingCaptionsClick,
            Clock2 onVoicesClick, Clock2 onPauseResumeClick, Composer composer, int flags) {
        composer.startRestartGroup(-742871065);
        // The mask is split into two ints because each parameter needs a three-bit slot and twenty
        // parameters do not fit in 32 bits. The first int covers isStopping through
        // detectedLanguage: nine slots, ending at the 67108864/33554432 pair in bits 25-26.
        int dirtyFlags = flags | (composer.changedBoolean(isStopping) ? 4 : 2) | (composer.changedBoolean(isPaused) ? 32 : 16)
                | (composer.changedBoolean(showControls) ? 256 : 128) | (composer.changedInstance(onStopClick) ? 2048 : 1024);
        int withDetect = dirtyFlags | (composer.changed(detectText) ? 16384 : 8192);
        int withMode = withDetect | (composer.changed(modeLabel) ? 131072 : 65536);
        int withLock = withMode | (composer.changedBoolean(languageLocked) ? 1048576 : 524288);
        int dirty = withLock | (composer.changed(timer) ? 8388608 : 4194304)
                | (composer.changed(detectedLanguage) ? 67108864 : 33554432);
        // detectAvailable's test is written negated, yet it still yields 32 for a change and 16
        // for none, the same encoding as the other slots. Only the parameters named in this
        // expression are compared for the second mask; the constant 0x6000186 supplies its
        // remaining bits.
        int dirtyExtra = 0x6000186 | (!composer.changedBoolean(detectAvailable) ? 16 : 32)
                | (composer.changedBoolean(summaryPaused) ? 2048 : 1024) | (composer.changedInstance(onSummaryClick) ? 16384 : 8192)
                | (composer.changedBoolean(summaryAvailable) ? 131072 : 65536)
                | (composer.changedBoolean(floatingCaptionsOn) ? 1048576 : 524288)
                | (composer.changedInstance(onFloatingCaptionsClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onPauseResumeClick) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 plus bit 3k+1 of each of ten slots, and 306783378 is 0x12492492,
        // the same pattern without bit 0. Both masks must read "unchanged" in every selected slot
        // before the body can be skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x12492493) == 306783378 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The locked-mode accessibility text and the summary state text are resolved each time
            // this branch runs, so a locale change updates them without any extra key.
            String lockedDescription = StringResources.getString(R.string.language_mode_locked_accessibility, composer);
            String summaryState = StringResources.getString(summaryPaused ? R.string.summary_paused : R.string.summary_resumed,
                    composer);
            Object[] noInputs = new Object[0];
            // timerBits isolates timer's slot at bits 22-24. Exactly 8388608 (bit 23 alone) is the
            // "changed" encoding, which makes timerChanged 1; 4194304 (unchanged) makes it 0.
            int timerBits = dirty & 0x1c00000;
            int timerChanged = timerBits != 8388608 ? 0 : 1;
            // The initializer for the saved value is cached and rebuilt only when timer changed or
            // on first composition, so the saveable call below always receives an initializer that
            // captured the current timer.
            Object savedInit = composer.rememberedValue();
            EmptySlot empty = Slots.empty;
            if (timerChanged != 0 || savedInit == empty) {
                savedInit = new ClickLambdaB(8, timer);
                composer.updateRememberedValue(savedInit);
            }
            // The saveable call gets an empty input array, so the value it stores is not keyed on
            // timer; the initializer only matters while nothing has been saved yet.
            ValueState timerSaved = (ValueState) StateFactory.rememberSaveable(noInputs, null, (Clock2) savedInit, composer, 0, 6);
            // The expanded flag starts false and is remembered without keys, so it keeps its value
            // across recompositions. SummaryScreenContent and the effect block both receive this
            // same state object.
            Object expandedCached = composer.rememberedValue();
            if (expandedCached == empty) {
                expandedCached = StateFactory.mutableStateOf(Boolean.FALSE, StatePolicy.standard);
                composer.updateRememberedValue(expandedCached);
            }
            ValueState expandedState = (ValueState) expandedCached;
            Object pulseCached = composer.rememberedValue();
            if (pulseCached == empty) {
                // Animatable starting at 1.0. The same instance is passed to the effect block and
                // to the content lambda, so both work on one animation value.
                pulseCached = SessionWidgets.animatable(1.0F);
                composer.updateRememberedValue(pulseCached);
            }
            AnimatedFloat pulse = (AnimatedFloat) pulseCached;
            // The platform's ValueAnimator.areAnimatorsEnabled() reports false when the system
            // animator duration scale is zero. It is read on every pass, and a flip is caught by
            // changedBoolean below, which rebuilds the effect block.
            boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
            Long elapsed;
            // elapsed is the effect key. Each new elapsedMs value gives a different key, and so
            // does a switch between having a timer and having none (null).
            if (timer != null) {
                elapsed = timer.elapsedMs;
            } else {
                elapsed = null;
            }
            // The block is rebuilt when timer's slot shows a change, the saved state or pulse
            // instance differs, or the animator setting flips. The launch below is keyed on
            // elapsed, not on the block itself.
            boolean effectChanged = timerBits == 8388608 | composer.changed(timerSaved) | composer.changedInstance(pulse)
                    | composer.changedBoolean(areAnimatorsEnabled);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                SuspendBlock block = new SuspendBlock(timer, pulse, areAnimatorsEnabled, timerSaved, expandedState, null);
                composer.updateRememberedValue(block);
                effect = block;
            }
            EffectsKit.launchedEffect(composer, (SuspendFunction2) effect, elapsed);
            // Inserts detectText into R.string.detect_chip. The labels after it switch on
            // summaryPaused, isPaused and isStopping, so the content lambda receives finished
            // strings. For example, isStopping true selects R.string.stopping instead of
            // R.string.stop.
            String detectChip = StringResources.format(R.string.detect_chip, new Object[]{detectText}, composer);
            String voicesTitle = StringResources.getString(R.string.tts_voices_title, composer);
            String captionsTitle = StringResources.getString(R.string.floating_captions, composer);
            String summaryAction = StringResources.getString(summaryPaused ? R.string.resume_summary : R.string.pause_summary,
                    composer);
            String notesTitle = StringResources.getString(R.string.notes, composer);
            String notesPadTitle = StringResources.getString(R.string.notes_pad, composer);
            String pauseLabel = StringResources.getString(isPaused ? R.string.resume : R.string.pause, composer);
            String stopLabel = StringResources.getString(isStopping ? R.string.stopping : R.string.stop, composer);
            // The window size is read here so the content lambda can pick an arrangement. Because
            // it is a composition read, a size change recomposes this bar.
            WindowSize windowSize = WindowInfo.windowSize(composer);
            // SummaryScreenContent receives every flag, label, callback and state object along
            // with controlPolicy and windowSize. Adding a control means extending this constructor
            // as well as the restart block below.
            SurfaceHost.surface(null, null, 0L, 0L, 3.0F, 0.0F, null,
                    ComposableFactory.composableLambda(-11906772,
                    new SummaryScreenContent(summaryPaused, controlPolicy, windowSize, onResumeClick, pulse, languageLocked,
                    modeLabel, lockedDescription, detectedLanguage, onPauseClick, detectAvailable, detectChip, expandedState,
                    voicesTitle, isStopping, onVoicesClick, captionsTitle, floatingCaptionsOn, onFloatingCaptionsClick,
                    summaryAction, summaryAvailable, summaryState, onSummaryClick, notesTitle, notesPadTitle, onNotesClick,
                    showControls, onStopClick, onPauseResumeClick, isPaused, pauseLabel, stopLabel), composer),
                    composer, 12607488, 111);
        }
        // The restart block captures all twenty arguments plus flags in declaration order. A new
        // parameter has to be added here, to the masks above and to the content lambda together.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ControlsBarBlock(isStopping, isPaused, showControls, onStopClick, detectText, modeLabel,
                    languageLocked, timer, detectedLanguage, onResumeClick, onPauseClick, detectAvailable, onNotesClick,
                    summaryPaused, onSummaryClick, summaryAvailable, floatingCaptionsOn, onFloatingCaptionsClick, onVoicesClick,
                    onPauseResumeClick, flags);
        }
    }

    /**
     * Card that announces or suggests a language mode. The message depends on the ordinal of
     * state.mode. Ordinal 0 uses the suggestion text when state.pair exists and the
     * three-languages banner otherwise. Ordinal 1 uses the two-way-changed text when a pair exists
     * and the one-way text otherwise. Ordinal 2 always uses the three-languages banner.
     */
    public static final void languageModeBanner(SessionState state, LanguagePolicy policy, Clock2 onApply, Clock2 onDismiss,
            Clock2 onChangeMode, Clock2 onOpenSettings, Composer composer, int flags) {
        composer.startRestartGroup(-601986865);
        // Six slots: state, policy and the four callbacks. 0x12493 keeps bit 0 and the bit at 3k+1
        // of each slot, and 74898 (0x12492) means all six are unchanged.
        if (((flags | (composer.changed(state) ? 4 : 2) | (composer.changed(policy) ? 32 : 16)
                | (composer.changedInstance(onApply) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onChangeMode) ? 16384 : 8192)
                | (composer.changedInstance(onOpenSettings) ? 131072 : 65536)) & 0x12493) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // languageName is the display name for state.code. It is the last format argument in
            // every message and is also passed to BannerContent.
            Pair pair = state.pair;
            String languageName = LanguageCatalog.getLanguageName(state.code);
            int ordinal = state.mode.ordinal();
            String message = null;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal other than 0, 1 or 2 opens and closes an empty group, calls
                        // Errors.noWhenBranch, and returns before the card and the restart block
                        // are set up.
                        composer.startGroup(1311218230);
                        composer.endGroup(false);
                        Errors.noWhenBranch();
                        return;
                    }
                    composer.startGroup(1311239366);
                    message = StringResources.format(R.string.three_langs_banner, new Object[]{languageName}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1993412248);
                    // The pair and no-pair paths each open a group with its own key. This lets the
                    // composer tell the two shapes apart when pair appears or disappears between
                    // compositions.
                    if (pair == null) {
                        composer.startGroup(1993416122);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1993416123);
                        Object[] args = new Object[3];
                        // Format arguments are, in order, the display name of the pair's first
                        // code, that of its second code, and languageName. Changing the order here
                        // changes which name lands in which placeholder.
                        String first = (String) pair.getFirst();
                        String second = (String) pair.getSecond();
                        args[0] = LanguageCatalog.getLanguageName(first);
                        args[1] = LanguageCatalog.getLanguageName(second);
                        args[2] = languageName;
                        message = StringResources.format(R.string.auto_two_way_changed, args, composer);
                        composer.endGroup(false);
                    }
                    // message can still be null here only when pair was null, so the one-way text
                    // with languageName alone is the fallback for ordinal 1.
                    if (message == null) {
                        composer.startGroup(1311235624);
                        message = StringResources.format(R.string.auto_one_way_changed, new Object[]{languageName}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1311229610);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(1993109750);
                // Ordinal 0 with a pair formats the suggestion text using the same three-argument
                // layout as the two-way text above.
                if (pair == null) {
                    composer.startGroup(1993113686);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1993113687);
                    Object[] args = new Object[3];
                    String first = (String) pair.getFirst();
                    String second = (String) pair.getSecond();
                    args[0] = LanguageCatalog.getLanguageName(first);
                    args[1] = LanguageCatalog.getLanguageName(second);
                    args[2] = languageName;
                    message = StringResources.format(R.string.language_mode_suggestion, args, composer);
                    composer.endGroup(false);
                }
                // Without a pair, ordinal 0 falls back to the same three-languages text that
                // ordinal 2 always shows.
                if (message == null) {
                    composer.startGroup(1311225990);
                    message = StringResources.format(R.string.three_langs_banner, new Object[]{languageName}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1311219852);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Full-width modifier padded 12 horizontally and 4 vertically, slightly tighter than
            // sectionHeader's card.
            Modifier padded = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.a, 12.0F, 4.0F);
            // The semantics callback captures none of this function's arguments, so it is created
            // once and never rebuilt.
            Object semanticsCached = composer.rememberedValue();
            if (semanticsCached == Slots.empty) {
                semanticsCached = new ObjectEncoderContextHolder(27);
                composer.updateRememberedValue(semanticsCached);
            }
            // BannerContent receives the finished message, the pair, the policy, languageName and
            // all four callbacks. The card color comes from cardContainer, the same as
            // sectionHeader.
            ComposableFactory.card(Semantics.semantics(padded, false, (Callback2) semanticsCached), null,
                    EffectsKit.resolveColor(((AppColors) composer.consume(ColorLocals.colorsKey)).cardContainer, composer),
                    null, null,
                    ComposableFactory.composableLambda(-1784108387, new BannerContent(message, onApply, pair, onDismiss, policy,
                    onChangeMode, onOpenSettings, languageName), composer), composer, 196608, 26);
        }
        // The restart block re-runs the banner with the same state, policy, callbacks and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LanguageModeBannerBlock(state, policy, onApply, onDismiss, onChangeMode, onOpenSettings, flags, 0);
        }
    }

    /**
     * Five-bar level meter. level is multiplied by 40 and clamped to [0, 5], and bar i is lit when
     * that value is strictly greater than i.
     */
    public static final void volumeMeter(float level, Composer composer, int flags) {
        composer.startRestartGroup(-1050441760);
        // This is the usual skip test inverted: the body runs when level's slot is not 2
        // (unchanged) or when skipping is not allowed, and the else branch skips to the group end.
        if ((((composer.changedFloat(level) ? 4 : 2) | flags) & 3) != 2 || !composer.skipping()) {
            // Worked values: level 0.06 gives 2.4, so bars 0, 1 and 2 light. level 0.025 gives
            // 1.0, lighting only bar 0. Any level at or above 0.125 lights all five, and 0 or a
            // negative level lights none.
            float bars = MathUtils.coerceIn(40.0F * level, 0.0F, 5.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row centers its children vertically, so bars of different heights share a middle
            // line.
            RowPolicy rowPolicy = RowLayout.rowPolicy(LayoutKit.rowStart, centerVertically, composer, 48);
            int keyHash = composer.compositeKeyHash;
            CompositionContext locals = composer.getCompositionContext();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifier.materialize(composer, base);
            ComposeUiCompanionHolder.Companion.getClass();
            NodeFactory factory = ComposeNodeKey.factory;
            // When the composer is inserting a new tree, a layout node is created from the
            // factory; otherwise the node from the previous composition is reused. The calls after
            // this set the measure policy, locals and modifier on that node, and the same sequence
            // recurs for every row, column and box in this file.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeNodeKey.setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, ComposeNodeKey.setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKey.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered one, which avoids a node update on recompositions where nothing moved.
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeKey.setModifier, materialized);
            // The loop body runs inside one group, so the five bars are placed under a single key.
            composer.startGroup(1026373647);
            int bar = 0;
            while (true) {
                int lit = 1;
                // bar runs from 0 to 4, so exactly five boxes are emitted on every pass regardless
                // of level.
                if (bar >= 5) {
                    break;
                }
                // The comparison is strict: bars equal to 3.0 lights bars 0, 1 and 2 but not bar
                // 3.
                if (!(bars > bar)) {
                    lit = 0;
                }
                // bars grow in height from left to right
                Modifier barModifier = Clipping.clip(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.c.k(base,
                        0.0F, 0.0F, 2.0F, 0.0F, 11), 4.0F, bar * 3 + 6), Shapes.rounded(1.0F));
                // Lit bars use the accent color and unlit ones the muted color. Each branch sits
                // in its own group because each one consumes the color local separately.
                long color;
                if (lit != 0) {
                    composer.startGroup(-49657195);
                    color = ((AppColors) composer.consume(ColorLocals.colorsKey)).accent;
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-49655110);
                    color = ((AppColors) composer.consume(ColorLocals.colorsKey)).muted;
                    composer.endGroup(false);
                }
                // The bar modifier already clips to a 1-unit rounded shape, so the rectangle
                // passed here only fills the clipped area.
                Boxes.box(androidx.compose.foundation.a.a(barModifier, color, Common.rectangleShape), composer, 0);
                bar++;
            }
            // The first call closes the loop group; endGroup(true) closes the row node opened
            // above.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps level and flags only.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VolumeMeterBlock(level, flags);
        }
    }

    /**
     * Root of the session UI. It reads the application's session, engine status, the meeting row
     * for the current meeting id and several settings flows into state, resolves the display
     * language, and keeps one boolean state per dialog or sheet. It renders a scaffold whose top
     * bar, bottom bar and body receive those states. After the scaffold it draws, in fixed order,
     * the error dialog, notice dialog, permission dialog, session prompt, speaker dialog,
     * auto-voice notice, audience floor panel, settings sheet, confirm dialog and language sheet,
     * each only when its condition holds (the prompt call is always made).
     */
    public static final void sessionScreen(Clock2 onClose, Callback2 onNavigate, Composer composer, int flags) {
        StatePolicy policy = StatePolicy.standard;
        // getClass() on each callback throws NullPointerException at once if a null was passed,
        // before any composer state is touched.
        onClose.getClass();
        onNavigate.getClass();
        composer.startRestartGroup(-91969482);
        // onClose takes slot bits 1-3 and onNavigate bits 4-6. 0x13 equal to 18 means both
        // instances are unchanged.
        int dirty = flags | (composer.changedInstance(onClose) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            GaldaRioApp appInstance = GaldaRioApp.instance;
            GaldaRioApp app = Globals.app();
            AutoVoiceSession session = app.session();
            // Collecting session.state gives a state value whose every emission recomposes this
            // screen. Most branches below read sessionState.getValue() again instead of caching
            // it, so they see the latest value.
            ValueState sessionState = StateCollectors.collect(session.state, composer);
            ValueState engineState = StateCollectors.collect(app.engine().statusFlow, composer);
            Object scopeCached = composer.rememberedValue();
            EmptySlot empty = Slots.empty;
            CoroutineScopeRef scope = ((CompositionScopeHolder) (scopeCached == empty
                    ? Coroutines.compositionScope(EffectsKit.emptyContext(composer), composer) : scopeCached)).scope;
            LocalKey contextKey = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.consume(contextKey);
            // The meeting flow is rebuilt whenever the session's meetingId changes. An id switch
            // therefore starts a new query on the database's query context instead of keeping the
            // old meeting.
            boolean meetingIdChanged = composer.changedLong(((RecordingState) sessionState.getValue()).meetingId);
            Object meetingFlow = composer.rememberedValue();
            if (meetingIdChanged || meetingFlow == empty) {
                MeetingRepository meetings = app.meetings();
                long meetingId = ((RecordingState) sessionState.getValue()).meetingId;
                meetingFlow = Flows.flowIn((QueryContext) meetings.database.queryContext,
                        new MeetingByIdLoader(meetingId, meetings, app));
                composer.updateRememberedValue(meetingFlow);
            }
            // The meeting state starts at null and stays null until the rebuilt flow first emits.
            ValueState meetingState = StateCollectors.collectWithInitial((DataFlow) meetingFlow, null, composer, 48, 2);
            ValueState languageState = StateCollectors.collect(DefaultLanguage.language, composer);
            String deviceLanguage = Set2.languageTag(context);
            LanguageCatalogData catalog = LanguageResolver.catalog;
            MeetingEntity meeting = (MeetingEntity) meetingState.getValue();
            String meetingLanguage;
            // A missing meeting, a null base language or a blank one all become null, so the
            // resolver can fall back to the saved and device languages.
            if (meeting == null || (meetingLanguage = meeting.baseLanguage) == null || Strings.isBlank(meetingLanguage)) {
                meetingLanguage = null;
            }
            // Arguments are passed in the order meeting language, saved default language, device
            // language tag.
            String resolvedLanguage = LanguageResolver.resolve(meetingLanguage, (String) languageState.getValue(),
                    deviceLanguage);
            // disposableEffect is keyed on the Unit value. The callback is rebuilt when the View
            // instance changes, but the key itself does not change.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Object unit = UnitValue.INSTANCE;
            boolean viewChanged = composer.changedInstance(view);
            Object viewEffect = composer.rememberedValue();
            if (viewChanged || viewEffect == empty) {
                viewEffect = new KeyedCallback(12, view);
                composer.updateRememberedValue(viewEffect);
            }
            EffectsKit.disposableEffect(unit, (Callback2) viewEffect, composer);
            // Flags for menus, dialogs and sheets all start false and are held with plain
            // remember, unlike promptEnabled and autoVoicePrompted below, which go through
            // rememberSaveable.
            Object topMenuCached = composer.rememberedValue();
            if (topMenuCached == empty) {
                topMenuCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(topMenuCached);
            }
            ValueState topMenuOpen = (ValueState) topMenuCached;
            Object infoCached = composer.rememberedValue();
            if (infoCached == empty) {
                infoCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(infoCached);
            }
            ValueState infoOpen = (ValueState) infoCached;
            ValueState textScaleState = StateCollectors.collect(DefaultLanguage.textScale, composer);
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            boolean wideScreen;
            // 600 dp of screen width is the threshold: 599 counts as narrow and 600 as wide. The
            // result feeds textScaleFor and the top bar.
            if (configuration.screenWidthDp >= 600) {
                wideScreen = true;
            } else {
                wideScreen = false;
            }
            // Example: a stored size of "xxl" gives 2.1 on a wide screen and 1.7 on a narrow one;
            // see textScaleFor.
            float textScale = textScaleFor((String) textScaleState.getValue(), wideScreen);
            Object confirmCached = composer.rememberedValue();
            if (confirmCached == empty) {
                confirmCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmCached);
            }
            ValueState confirmDialogOpen = (ValueState) confirmCached;
            Object settingsCached = composer.rememberedValue();
            if (settingsCached == empty) {
                settingsCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(settingsCached);
            }
            ValueState settingsSheetOpen = (ValueState) settingsCached;
            Object panelCached = composer.rememberedValue();
            if (panelCached == empty) {
                panelCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(panelCached);
            }
            ValueState bottomPanelOpen = (ValueState) panelCached;
            Object languageSheetCached = composer.rememberedValue();
            if (languageSheetCached == empty) {
                languageSheetCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(languageSheetCached);
            }
            ValueState languageSheetOpen = (ValueState) languageSheetCached;
            Object permissionCached = composer.rememberedValue();
            if (permissionCached == empty) {
                permissionCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(permissionCached);
            }
            ValueState permissionDialogOpen = (ValueState) permissionCached;
            // Tracks whether the recording service currently shows its overlay; the bottom bar
            // receives this state.
            ValueState overlayState = StateCollectors.collect(RecordingService.overlayShownFlow, composer);
            Holder launcherContract = new Holder(4);
            boolean contextChanged = composer.changedInstance(context);
            Object launcherCallback = composer.rememberedValue();
            // The launcher callback is rebuilt when the Context instance changes, so it does not
            // keep a stale context after the activity is replaced.
            if (contextChanged || launcherCallback == empty) {
                launcherCallback = new ContextCallback(context, 0);
                composer.updateRememberedValue(launcherCallback);
            }
            ActivityLauncher launcher = ComposedModifier.rememberLauncher(launcherContract, (Callback2) launcherCallback,
                    composer, 0);
            Object floorCached = composer.rememberedValue();
            if (floorCached == empty) {
                floorCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(floorCached);
            }
            ValueState audienceFloorOpen = (ValueState) floorCached;
            Object voicesCached = composer.rememberedValue();
            if (voicesCached == empty) {
                voicesCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(voicesCached);
            }
            ValueState voicesOpen = (ValueState) voicesCached;
            Object autoVoiceCached = composer.rememberedValue();
            if (autoVoiceCached == empty) {
                autoVoiceCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(autoVoiceCached);
            }
            ValueState autoVoiceDialogOpen = (ValueState) autoVoiceCached;
            Object noticeCached = composer.rememberedValue();
            if (noticeCached == empty) {
                noticeCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(noticeCached);
            }
            ValueState autoVoiceNoticeOpen = (ValueState) noticeCached;
            // promptEnabled and autoVoicePrompted go through rememberSaveable, and their initial
            // values come from the ConstantLambda instances passed in.
            Object[] promptInputs = new Object[0];
            Object promptInit = composer.rememberedValue();
            if (promptInit == empty) {
                promptInit = new ConstantLambda(10);
                composer.updateRememberedValue(promptInit);
            }
            ValueState promptEnabled = (ValueState) StateFactory.rememberSaveable(promptInputs, null, (Clock2) promptInit,
                    composer, 0, 6);
            ValueState captionSetting = StateCollectors.collect(DefaultLanguage.captionSetting, composer);
            ValueState voiceSetting = StateCollectors.collect(DefaultLanguage.voiceSetting, composer);
            // The language policy and its target language are read once per composition and shared
            // by the bottom bar, the body, the prompt callback and the settings sheet.
            LanguagePolicy languagePolicy = ((RecordingState) sessionState.getValue()).languagePolicy;
            String targetLanguage = languagePolicy.targetLanguage;
            Object playerCached = composer.rememberedValue();
            // One SpeechPlayer is created when this screen enters composition and reused
            // afterwards; the body and the player effect share it.
            if (playerCached == empty) {
                playerCached = new SpeechPlayer(app);
                composer.updateRememberedValue(playerCached);
            }
            SpeechPlayer player = (SpeechPlayer) playerCached;
            Object playingIdCached = composer.rememberedValue();
            // Playback state shared with the body: the id of the playing entry (initially null),
            // the time playback started (initially 0) and a focused id that starts at -1.
            if (playingIdCached == empty) {
                playingIdCached = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(playingIdCached);
            }
            ValueState playingId = (ValueState) playingIdCached;
            Object playingSinceCached = composer.rememberedValue();
            if (playingSinceCached == empty) {
                playingSinceCached = StateFactory.mutableStateOf(0L, policy);
                composer.updateRememberedValue(playingSinceCached);
            }
            ValueState playingSince = (ValueState) playingSinceCached;
            Object focusedCached = composer.rememberedValue();
            if (focusedCached == empty) {
                focusedCached = StateFactory.mutableStateOf(-1L, policy);
                composer.updateRememberedValue(focusedCached);
            }
            ValueState focusedId = (ValueState) focusedCached;
            // The holder is rebuilt when either the player or the session instance changes. The
            // effect call receives the Unit value as its key.
            boolean playerChanged = composer.changedInstance(player) | composer.changedInstance(session);
            Object playerEffect = composer.rememberedValue();
            if (playerChanged || playerEffect == empty) {
                BlockHolder holder = new BlockHolder(player, session, playingId, playingSince, 4);
                composer.updateRememberedValue(holder);
                playerEffect = holder;
            }
            EffectsKit.disposableEffect(unit, (Callback2) playerEffect, composer);
            Object[] promptedInputs = new Object[0];
            Object promptedInit = composer.rememberedValue();
            if (promptedInit == empty) {
                promptedInit = new ConstantLambda(11);
                composer.updateRememberedValue(promptedInit);
            }
            ValueState autoVoicePrompted = (ValueState) StateFactory.rememberSaveable(promptedInputs, null,
                    (Clock2) promptedInit, composer, 0, 6);
            // The restored value is cast to Boolean and null-checked; a null saved value would
            // throw here.
            Boolean prompted = (Boolean) autoVoicePrompted.getValue();
            prompted.getClass();
            RecordingStatus status = ((RecordingState) sessionState.getValue()).status;
            AutoVoiceState autoVoice = ((RecordingState) sessionState.getValue()).autoVoiceState;
            // (dirty & 0x70) == 32 means onNavigate's slot reports a change. In that case, or when
            // either state object differs, the effect block is rebuilt with the new navigate
            // callback.
            boolean promptEffectChanged = (dirty & 0x70) == 32
                    | (composer.changed(sessionState) | composer.changed(autoVoicePrompted));
            Object promptEffect = composer.rememberedValue();
            if (promptEffectChanged || promptEffect == empty) {
                StateChangeEffect stateEffect = new StateChangeEffect(onNavigate, sessionState, autoVoicePrompted, null, 4);
                composer.updateRememberedValue(stateEffect);
                promptEffect = stateEffect;
            }
            // The effect is keyed on the prompted flag, the recording status and the auto-voice
            // state, so a change in any of the three relaunches it.
            EffectsKit.launchedEffectTriple(prompted, status, autoVoice, (SuspendFunction2) promptEffect, composer);
            // (dirty & 0xe) == 4 means onClose changed, so the back action is rebuilt to call the
            // new callback.
            int closeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object closeAction = composer.rememberedValue();
            if (closeChanged != 0 || closeAction == empty) {
                closeAction = new CloseAction(0, onClose);
                composer.updateRememberedValue(closeAction);
            }
            BackHandling.backHandler(0, composer, (Clock2) closeAction, false);
            // Top bar, bottom bar and body are separate lambdas. Each captures only the states and
            // objects it reads, so a change to one dialog flag only affects the lambdas that
            // captured it.
            Scaffolds.scaffold(null,
                    ComposableFactory.composableLambda(-2145528590, new SessionTopBar(onClose, sessionState, session,
                    promptEnabled, autoVoiceDialogOpen, audienceFloorOpen, infoOpen, wideScreen, textScaleState, topMenuOpen), composer),
                    ComposableFactory.composableLambda(950703441,
                    new SessionBottomBar(languagePolicy, targetLanguage, sessionState, session, overlayState, context,
                    autoVoicePrompted, captionSetting, confirmDialogOpen, settingsSheetOpen, bottomPanelOpen,
                    permissionDialogOpen, autoVoiceDialogOpen, languageSheetOpen), composer), null, null, 0, 0L, 0L, null,
                    ComposableFactory.composableLambda(2008308807,
                    new SessionBody(session, context, configuration, targetLanguage, textScale, player, languagePolicy,
                    sessionState, scope, app, resolvedLanguage, engineState, playingId, focusedId, playingSince,
                    bottomPanelOpen, languageSheetOpen), composer), composer, 805306800, 505);
            // The error dialog appears whenever the session reports an error message. Its dismiss
            // and both buttons act on the session, and the message text is shown through
            // MessageText.
            String errorMessage = ((RecordingState) sessionState.getValue()).errorMessage;
            // Each optional section opens a group with its own key even in the empty branch, so
            // the slot positions of everything drawn after it stay stable when the condition
            // flips.
            if (errorMessage == null) {
                composer.startGroup(350038836);
                composer.endGroup(false);
            } else {
                composer.startGroup(350038837);
                boolean sessionChanged = composer.changedInstance(session);
                Object dismiss = composer.rememberedValue();
                if (sessionChanged || dismiss == empty) {
                    dismiss = new SessionAction(session, 3);
                    composer.updateRememberedValue(dismiss);
                }
                Panels.alertDialog((Clock2) dismiss,
                        ComposableFactory.composableLambda(531289260, new SessionDialogButton(session, 0), composer), null,
                        ComposableFactory.composableLambda(1512244074, new SessionDialogButton(session, 1), composer),
                        UiCommon.errorDialogTitle,
                        ComposableFactory.composableLambda(836192647, new MessageText(errorMessage, 3), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endGroup(false);
            }
            // The notice dialog is driven by the session's noticeVisible flag, not by a local
            // flag, so only the session can close it.
            if (((RecordingState) sessionState.getValue()).noticeVisible) {
                composer.startGroup(351108430);
                // The context is consumed again inside this group, and the SwitchingLambda confirm
                // button receives it.
                Context dialogContext = (Context) composer.consume(contextKey);
                boolean sessionChanged = composer.changedInstance(session);
                Object dismiss = composer.rememberedValue();
                if (sessionChanged || dismiss == empty) {
                    dismiss = new SessionAction(session, 0);
                    composer.updateRememberedValue(dismiss);
                }
                Panels.alertDialog((Clock2) dismiss,
                        ComposableFactory.composableLambda(2142610115, new SwitchingLambda(session, 6, dialogContext), composer),
                        null, ComposableFactory.composableLambda(-425212219, new SessionDialogButton(session, 2), composer),
                        UiCommon.noticeDialogTitle, UiCommon.noticeDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                        16276);
                composer.endGroup(false);
            } else {
                composer.startGroup(352090572);
                composer.endGroup(false);
            }
            // The permission dialog's dismiss toggle is remembered without keys: it only captures
            // the remembered flag, whose instance never changes.
            if ((Boolean) permissionDialogOpen.getValue()) {
                composer.startGroup(352164972);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(permissionDialogOpen, 17);
                    composer.updateRememberedValue(dismiss);
                }
                Panels.alertDialog((Clock2) dismiss,
                        ComposableFactory.composableLambda(-814429076,
                        new DialogConfirm(context, launcher, permissionDialogOpen, 3), composer), null,
                        ComposableFactory.composableLambda(1114503150, new DialogDismiss(permissionDialogOpen, 3), composer),
                        UiCommon.permissionDialogTitle, UiCommon.permissionDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startGroup(353425804);
                composer.endGroup(false);
            }
            // The prompt is shown only when all three conditions hold: it has not been switched
            // off, the status is RECORDING, and the audience is not live.
            boolean showPrompt = (Boolean) promptEnabled.getValue()
                    && ((RecordingState) sessionState.getValue()).status == RecordingStatus.RECORDING
                    && !((RecordingState) sessionState.getValue()).audienceState.isLive();
            boolean policyChanged = composer.changedInstance(languagePolicy);
            Object policyCallback = composer.rememberedValue();
            if (policyChanged || policyCallback == empty) {
                policyCallback = new KeyedCallback(13, languagePolicy);
                composer.updateRememberedValue(policyCallback);
            }
            Callback2 onPolicy = (Callback2) policyCallback;
            boolean promptChanged = composer.changed(promptEnabled);
            Object promptDismiss = composer.rememberedValue();
            if (promptChanged || promptDismiss == empty) {
                promptDismiss = new StateToggle(promptEnabled, 18);
                composer.updateRememberedValue(promptDismiss);
            }
            // sessionPrompt is called on every composition and receives showPrompt, rather than
            // sitting inside a conditional group, so showing and hiding it never shifts slot
            // positions.
            ComposableFactory.sessionPrompt(session, showPrompt, onPolicy, (Clock2) promptDismiss, composer, 8);
            // The speaker dialog reads the current session state. Withdrawing calls
            // session.withdrawAutoVoice with the selected speaker string, and confirming receives
            // both the dialog flag and the notice flag.
            if ((Boolean) autoVoiceDialogOpen.getValue()) {
                composer.startGroup(354367739);
                RecordingState current = (RecordingState) sessionState.getValue();
                boolean sessionChanged = composer.changedInstance(session);
                Object withdraw = composer.rememberedValue();
                if (sessionChanged || withdraw == empty) {
                    // The method references are recreated only when the session instance changes,
                    // so the dialog keeps receiving the same callback objects across
                    // recompositions.
                    UnaryMethodRef ref = new UnaryMethodRef(1, session, AutoVoiceSession.class, "withdrawAutoVoice",
                            "withdrawAutoVoice(Ljava/lang/String;)V", 0, 8);
                    composer.updateRememberedValue(ref);
                    withdraw = ref;
                }
                Callback2 onWithdraw = (Callback2) (MethodRef) withdraw;
                Object confirm = composer.rememberedValue();
                if (confirm == empty) {
                    confirm = new StateSwitch(2, autoVoiceDialogOpen, autoVoiceNoticeOpen);
                    composer.updateRememberedValue(confirm);
                }
                Clock2 onConfirm = (Clock2) confirm;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(autoVoiceDialogOpen, 19);
                    composer.updateRememberedValue(dismiss);
                }
                speakerLanguageList(current, onWithdraw, onConfirm, (Clock2) dismiss, composer, 3464);
                composer.endGroup(false);
            } else {
                composer.startGroup(354660844);
                composer.endGroup(false);
            }
            // The auto-voice notice has its own flag, separate from the speaker dialog, and its
            // confirm action captures the session and context.
            if ((Boolean) autoVoiceNoticeOpen.getValue()) {
                composer.startGroup(354721170);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(autoVoiceNoticeOpen, 20);
                    composer.updateRememberedValue(dismiss);
                }
                Panels.alertDialog((Clock2) dismiss,
                        ComposableFactory.composableLambda(1521963434,
                        new DialogConfirm(session, context, autoVoiceNoticeOpen, 4), composer), null,
                        ComposableFactory.composableLambda(-844071636, new DialogDismiss(autoVoiceNoticeOpen, 4), composer),
                        UiCommon.autoVoiceDialogTitle, UiCommon.autoVoiceDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startGroup(355637964);
                composer.endGroup(false);
            }
            // The audience floor panel needs a floor object. If the flag is set but the session
            // has no floor, the flag is reset to false during composition, which schedules another
            // pass with the panel closed.
            if ((Boolean) audienceFloorOpen.getValue()) {
                composer.startGroup(355711341);
                AudienceFloor floor = ((RecordingState) sessionState.getValue()).audienceFloor;
                if (floor == null) {
                    composer.startGroup(355724795);
                    composer.endGroup(false);
                    audienceFloorOpen.setValue(Boolean.FALSE);
                } else {
                    composer.startGroup(355818787);
                    AudienceRoster roster = ((RecordingState) sessionState.getValue()).audienceRoster;
                    AudienceSettings audienceSettings = ((RecordingState) sessionState.getValue()).audienceSettings;
                    AudienceState audience = ((RecordingState) sessionState.getValue()).audienceState;
                    boolean isHost = ((RecordingState) sessionState.getValue()).audienceHost;
                    // Each panel action is a reference to one AutoVoiceSession method, rebuilt
                    // only when the session instance changes. Allow and kick take a string
                    // argument; mute, unmute, end and refresh take none.
                    boolean allowChanged = composer.changedInstance(session);
                    Object allow = composer.rememberedValue();
                    if (allowChanged || allow == empty) {
                        allow = new UnaryMethodRef(1, session, AutoVoiceSession.class, "allowAudienceFloor",
                                "allowAudienceFloor(Ljava/lang/String;)V", 0, 9);
                        composer.updateRememberedValue(allow);
                    }
                    Callback2 onAllow = (Callback2) (MethodRef) allow;
                    boolean muteChanged = composer.changedInstance(session);
                    Object mute = composer.rememberedValue();
                    if (muteChanged || mute == empty) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, session, AutoVoiceSession.class, "muteAudienceFloor",
                                "muteAudienceFloor()V", 0, 6);
                        composer.updateRememberedValue(ref);
                        mute = ref;
                    }
                    Clock2 onMute = (Clock2) (MethodRef) mute;
                    boolean unmuteChanged = composer.changedInstance(session);
                    Object unmute = composer.rememberedValue();
                    if (unmuteChanged || unmute == empty) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, session, AutoVoiceSession.class, "unmuteAudienceFloor",
                                "unmuteAudienceFloor()V", 0, 7);
                        composer.updateRememberedValue(ref);
                        unmute = ref;
                    }
                    Clock2 onUnmute = (Clock2) (MethodRef) unmute;
                    boolean endChanged = composer.changedInstance(session);
                    Object end = composer.rememberedValue();
                    if (endChanged || end == empty) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, session, AutoVoiceSession.class, "endAudienceFloor",
                                "endAudienceFloor()V", 0, 8);
                        composer.updateRememberedValue(ref);
                        end = ref;
                    }
                    Clock2 onEnd = (Clock2) (MethodRef) end;
                    // The share action is also rebuilt when the Context changes, because it
                    // captures the context as well as the session.
                    boolean shareChanged = composer.changedInstance(session) | composer.changedInstance(context);
                    Object share = composer.rememberedValue();
                    if (shareChanged || share == empty) {
                        share = new ContextAction(session, context, 0);
                        composer.updateRememberedValue(share);
                    }
                    Callback2 onShare = (Callback2) share;
                    boolean kickChanged = composer.changedInstance(session);
                    Object kick = composer.rememberedValue();
                    if (kickChanged || kick == empty) {
                        kick = new UnaryMethodRef(1, session, AutoVoiceSession.class, "kickAudienceListener",
                                "kickAudienceListener(Ljava/lang/String;)V", 0, 10);
                        composer.updateRememberedValue(kick);
                    }
                    Callback2 onKick = (Callback2) (MethodRef) kick;
                    boolean refreshChanged = composer.changedInstance(session);
                    Object refresh = composer.rememberedValue();
                    if (refreshChanged || refresh == empty) {
                        refresh = new NullaryMethodRef(0, session, AutoVoiceSession.class, "refreshAudienceRoster",
                                "refreshAudienceRoster()V", 0, 9);
                        composer.updateRememberedValue(refresh);
                    }
                    Clock2 onRefresh = (Clock2) (MethodRef) refresh;
                    boolean actionChanged = composer.changedInstance(session);
                    Object action = composer.rememberedValue();
                    if (actionChanged || action == empty) {
                        action = new SessionAction(session, 1);
                        composer.updateRememberedValue(action);
                    }
                    Clock2 onSessionAction = (Clock2) action;
                    boolean stopChanged = composer.changedInstance(session);
                    Object stop = composer.rememberedValue();
                    if (stopChanged || stop == empty) {
                        // The stop action captures the panel flag as well as the session, unlike
                        // the method references above.
                        stop = new SessionStateAction(session, audienceFloorOpen, 0);
                        composer.updateRememberedValue(stop);
                    }
                    Clock2 onStop = (Clock2) stop;
                    Object close = composer.rememberedValue();
                    if (close == empty) {
                        close = new StateToggle(audienceFloorOpen, 21);
                        composer.updateRememberedValue(close);
                    }
                    // The panel gets the floor, roster, settings, audience state and host flag,
                    // all read from the same session state snapshot as the floor itself.
                    Common.audienceFloorPanel(floor, roster, audienceSettings, audience, isHost, onAllow, onMute, onUnmute,
                            onEnd, onShare, onKick, onRefresh, onSessionAction, onStop, (Clock2) close, composer, 4672);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(357094220);
                composer.endGroup(false);
            }
            // The settings sheet keeps its own sheet state, remembered inside this group, so the
            // sheet state is created each time the sheet opens and dropped when it closes.
            if ((Boolean) settingsSheetOpen.getValue()) {
                composer.startGroup(357175347);
                SheetState sheetState = Sheets.rememberState(6, 2, composer);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(settingsSheetOpen, 22);
                    composer.updateRememberedValue(dismiss);
                }
                // The settings content receives the voice setting and the open flag, and the flag
                // itself closes the sheet.
                Sheets.modal((Clock2) dismiss, null, sheetState, 0.0F, null, 0L, 0L, 0L, null, null, null,
                        ComposableFactory.composableLambda(-1286582365,
                        new SettingsSheetContent(languagePolicy, session, app, voiceSetting, settingsSheetOpen, 1), composer),
                        composer, 6, 4090);
                composer.endGroup(false);
            } else {
                composer.startGroup(358675468);
                composer.endGroup(false);
            }
            // The confirm dialog's accept action is a session action, rebuilt when the session
            // instance changes; dismissing only clears the flag.
            if ((Boolean) confirmDialogOpen.getValue()) {
                composer.startGroup(358712668);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(confirmDialogOpen, 23);
                    composer.updateRememberedValue(dismiss);
                }
                Clock2 onDismiss = (Clock2) dismiss;
                boolean sessionChanged = composer.changedInstance(session);
                Object confirm = composer.rememberedValue();
                if (sessionChanged || confirm == empty) {
                    confirm = new SessionAction(session, 2);
                    composer.updateRememberedValue(confirm);
                }
                SessionWidgets.confirmDialog(onDismiss, (Clock2) confirm, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startGroup(358881804);
                composer.endGroup(false);
            }
            // The language sheet content gets the saved language state, the device tag, the
            // session and meeting states and the coroutine scope, so it can update the language
            // and then close via the flag.
            if ((Boolean) languageSheetOpen.getValue()) {
                composer.startGroup(358949446);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(languageSheetOpen, 24);
                    composer.updateRememberedValue(dismiss);
                }
                Sheets.modal((Clock2) dismiss, null, null, 0.0F, null, 0L, 0L, 0L, null, null, null,
                        ComposableFactory.composableLambda(1049810145, new LanguageSheetContent(languageState, deviceLanguage,
                        sessionState, scope, app, meetingState, languageSheetOpen), composer), composer, 6, 4094);
                composer.endGroup(false);
            } else {
                composer.startGroup(359970028);
                composer.endGroup(false);
            }
        }
        // The restart block re-runs the whole screen with the same two callbacks; every remembered
        // state survives because positions are unchanged.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SessionScreenBlock(onClose, onNavigate, flags, 0);
        }
    }

    /**
     * Fixed-size toggle-style button. The defaults mask marks isOn (0x10) and subtitle (0x20) as
     * not supplied; in those cases both are treated as null before drawing.
     */
    public static final void actionButton(String label, String description, IconImage icon, boolean enabled, Boolean isOn,
            String subtitle, Clock2 onClick, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(335493932);
        int dirty = (composer.changed(label) ? 4 : 2) | flags | (composer.changed(description) ? 32 : 16)
                | (composer.changed(icon) ? 256 : 128);
        // enabled is compared only when the caller's flags have not already filled its slot (bits
        // 10-11 clear).
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        // When isOn is defaulted, its slot is set to 0x6000 instead of being compared. subtitle
        // below is handled the same way with 0x30000.
        int isOnDefault = defaults & 0x10;
        int withIsOn;
        Boolean isOnValue;
        if (isOnDefault != 0) {
            withIsOn = dirty | 0x6000;
            isOnValue = isOn;
        } else {
            isOnValue = isOn;
            withIsOn = dirty | (composer.changed(isOn) ? 16384 : 8192);
        }
        int subtitleDefault = defaults & 0x20;
        int withSubtitle;
        String subtitleValue;
        if (subtitleDefault != 0) {
            withSubtitle = withIsOn | 0x30000;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            withSubtitle = withIsOn | (composer.changed(subtitle) ? 131072 : 65536);
        }
        int allDirty = withSubtitle | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and one bit of each of seven slots, and 599186 (0x92492) means all
        // seven are unchanged.
        if ((allDirty & 0x92493) == 599186 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulted values are replaced only in the drawing branch. A skipped pass stores
            // whatever was passed in the restart block.
            if (isOnDefault != 0) {
                isOnValue = null;
            }
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            // getClass() here only touches controlPolicy, which forces the class's static
            // initializer to have run.
            controlPolicy.getClass();
            Modifier sized = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.q(EmptyModifier.INSTANCE, 176.0F), 48.0F, 0.0F, 2);
            // The semantics callback is rebuilt when description (slot bits 4-6), subtitle (bits
            // 16-18) or isOn (bits 13-15) report a change.
            int semanticsChanged = ((allDirty & 0x70) == 32 ? 1 : 0) | ((allDirty & 0x70000) == 131072 ? 1 : 0)
                    | ((allDirty & 0xe000) != 16384 ? 0 : 1);
            Object semanticsCached = composer.rememberedValue();
            if (semanticsChanged != 0 || semanticsCached == Slots.empty) {
                semanticsCached = new LayoutLambda(description, subtitleValue, isOnValue, 6);
                composer.updateRememberedValue(semanticsCached);
            }
            Modifier withSemantics = Semantics.semantics(sized, false, (Callback2) semanticsCached);
            EdgeInsets padding = new EdgeInsets(12.0F, 0.0F, 12.0F, 0.0F);
            ButtonColorSet colors;
            // Only an exact Boolean.TRUE selects filled colors on the cardContainer color. Both
            // false and null (not supplied) get outlined colors.
            if (Common.areEqual(isOnValue, Boolean.TRUE)) {
                composer.startGroup(311691106);
                EdgeInsets defaultPadding = ButtonStyles.contentPadding;
                colors = ButtonStyles.filledColors(((AppColors) composer.consume(ColorLocals.colorsKey)).cardContainer, 0L,
                        composer, 14);
                composer.endGroup(false);
            } else {
                composer.startGroup(311872766);
                EdgeInsets defaultPadding = ButtonStyles.contentPadding;
                colors = ButtonStyles.outlinedColors((AppColors) composer.consume(ColorLocals.colorsKey));
                composer.endGroup(false);
            }
            // allDirty >> 18 & 0xe moves onClick's slot (bits 19-21) to bits 1-3, the button's
            // first argument. allDirty >> 3 & 0x380 moves enabled's slot (bits 10-12) to bits 7-9,
            // its third. The button thus reuses this function's comparisons.
            ComposableFactory.button(onClick, withSemantics, enabled, null, colors, null, padding,
                    ComposableFactory.composableLambda(1941995002, new LabelContent(icon, 0, label), composer), composer,
                    allDirty >> 18 & 0xe | 0x30c00000 | allDirty >> 3 & 0x380, 360);
        }
        // The restart block keeps the resolved isOn and subtitle values plus the original defaults
        // mask.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonBlock(label, description, icon, enabled, isOnValue, subtitleValue, onClick, flags,
                    defaults);
        }
    }

    /**
     * Full-width container on the banner background color, whose DurationLabelContent lambda shows
     * duration and timing.
     */
    public static final void durationLabel(long duration, RewardPushTiming timing, Composer composer, int flags) {
        composer.startRestartGroup(748889489);
        // duration sits at slot bits 1-3 and timing at bits 4-6; 18 under mask 0x13 means neither
        // changed.
        if ((((composer.changedLong(duration) ? 4 : 2) | flags | (composer.changed(timing) ? 32 : 16)) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Panels.container(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.a,
                    ((AppColors) composer.consume(ColorLocals.colorsKey)).bannerBackground, Common.rectangleShape), null,
                    ComposableFactory.composableLambda(262019195, new DurationLabelContent(duration, timing), composer),
                    composer, 3072);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ChipLambda built from duration, timing, flags and 0, which
            // re-invokes this label.
            scope.block = new ChipLambda(duration, timing, flags, 0);
        }
    }

    /**
     * Dialog listing the speakers found in state.transcripts, ordered by sortedWith over each
     * speaker's summed span. onLongClick is both the dialog's dismiss request and the action of
     * the ClickContent button. onClick goes to the SwitchingLambda button together with state.
     */
    public static final void speakerLanguageList(RecordingState state, Callback2 callback, Clock2 onClick,
            Clock2 onLongClick, Composer composer, int flags) {
        composer.startRestartGroup(1503091076);
        // Only state and callback are compared here. The slots for onClick and onLongClick (bits 7
        // and 10 under mask 0x493) come from the caller's flags, and 1170 (0x492) means all four
        // are unchanged.
        if (((flags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(callback) ? 32 : 16)) & 0x493) == 1170
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // changed compares the transcript list with the stored one, so an equal list in a new
            // object does not trigger a new ranking.
            boolean entriesChanged = composer.changed(state.transcripts);
            Object cached = composer.rememberedValue();
            // The speaker ranking is recomputed only when state.transcripts changes or on first
            // composition; otherwise the remembered list is reused.
            if (entriesChanged || cached == Slots.empty) {
                // total speaking time per speaker
                LinkedHashMap totals = new LinkedHashMap<>();
                ListSequence sequence = CollectionUtils2.asSequence(state.transcripts);
                ObjectEncoderContextHolder predicate = new ObjectEncoderContextHolder(25);
                // The filtering sequence keeps the entries that the predicate accepts. The
                // iterator pulls them lazily, so no intermediate list is built.
                FilteringSequence filtered = new FilteringSequence(sequence, true, predicate);
                FilteringIterator iterator = new FilteringIterator(filtered);
                while (iterator.hasNext()) {
                    ChunkInfo entry = (ChunkInfo) iterator.next();
                    String speaker = entry.speaker;
                    // Entries without a speaker are skipped and never appear in the dialog.
                    if (speaker != null) {
                        Long previous = (Long) totals.get(speaker);
                        long total = previous != null ? previous.longValue() : 0L;
                        // A negative span adds 0. For example, a speaker with spans 1000-4500 and
                        // 6000-5000 totals 3500. Repeated speakers accumulate in first-seen order.
                        long duration = entry.endMs - entry.startMs;
                        totals.put(speaker, total + (duration < 0L ? 0L : duration));
                    }
                }
                Set entrySet = totals.entrySet();
                entrySet.getClass();
                Iterable entries = (Iterable) entrySet;
                Mapper selector = new Mapper(21);
                // sortedWith is a stable sort, so speakers whose totals compare equal keep the
                // first-seen order of the LinkedHashMap.
                Iterable sorted = CollectionUtils2.sortedWith(entries, new CompositeComparator(6, selector));
                // The capacity comes from the sorted iterable's size, with 10 used when the size
                // is not known.
                ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(sorted, 10));
                cached = names;
                for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
                    names.add((String) entry.getKey());
                }
                // The remembered value is the list of names only, not the totals, so the dialog
                // content cannot see durations.
                composer.updateRememberedValue(cached);
            }
            List speakers = (List) cached;
            // SpeakerRowContent receives the ranked names together with state, callback and
            // context.
            Panels.alertDialog(onLongClick,
                    ComposableFactory.composableLambda(-2007340084, new ClickContent(6, onLongClick), composer), null,
                    ComposableFactory.composableLambda(1581030606, new SwitchingLambda(state, 7, onClick), composer),
                    UiCommon.speakerDialogTitle,
                    ComposableFactory.composableLambda(-1626347951, new SpeakerRowContent(speakers, state, callback, context),
                    composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reuses SpeakerRowContent with variant 3 and all four arguments
            // plus flags.
            scope.block = new SpeakerRowContent(state, callback, onClick, onLongClick, flags, 3);
        }
    }

    /**
     * Notes area for one meeting: a full-width button and an outlined text field. An effect keyed
     * on meetingId loads the text. Edits go through NoteChangeHandler, which shares the save job
     * and pending text with NoteDisposer. The disposable effect keyed on meetingId hands those two
     * states to the disposer.
     */
    public static final void noteEditor(long meetingId, String buttonLabel, Clock2 onButtonClick, Composer composer,
            int flags) {
        StatePolicy policy = StatePolicy.standard;
        composer.startRestartGroup(-2045727592);
        int dirty = flags | (composer.changedLong(meetingId) ? 4 : 2) | (composer.changed(buttonLabel) ? 32 : 16);
        // meetingId takes slot bits 1-3 and buttonLabel bits 4-6; 146 under 0x93 means both are
        // unchanged.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            GaldaRioApp appInstance = GaldaRioApp.instance;
            GaldaRioApp app = Globals.app();
            Object scopeCached = composer.rememberedValue();
            EmptySlot empty = Slots.empty;
            CoroutineScopeRef scope = ((CompositionScopeHolder) (scopeCached == empty
                    ? Coroutines.compositionScope(EffectsKit.emptyContext(composer), composer) : scopeCached)).scope;
            // idBits equal to 4 means meetingId changed. The text and loaded states are then
            // recreated, so a new meeting starts from "" and not loaded.
            int idBits = dirty & 0xe;
            int textKeyChanged = idBits == 4 ? 1 : 0;
            Object textCached = composer.rememberedValue();
            if (textKeyChanged != 0 || textCached == empty) {
                textCached = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(textCached);
            }
            ValueState noteText = (ValueState) textCached;
            int loadedKeyChanged = idBits == 4 ? 1 : 0;
            Object loadedCached = composer.rememberedValue();
            if (loadedKeyChanged != 0 || loadedCached == empty) {
                loadedCached = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadedCached);
            }
            ValueState loaded = (ValueState) loadedCached;
            // The pending text and save job are not keyed on meetingId; these state objects carry
            // over when the meeting changes.
            Object pendingCached = composer.rememberedValue();
            if (pendingCached == empty) {
                pendingCached = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(pendingCached);
            }
            ValueState pendingText = (ValueState) pendingCached;
            Object jobCached = composer.rememberedValue();
            if (jobCached == empty) {
                jobCached = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(jobCached);
            }
            ValueState saveJob = (ValueState) jobCached;
            Long loadKey = meetingId;
            // The load effect block is rebuilt when the meeting id, the text or loaded state
            // objects, or the app instance change. It is launched with the meeting id as its key.
            boolean loadChanged = idBits == 4 | composer.changed(noteText) | composer.changedInstance(app)
                    | composer.changed(loaded);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new NoteLoadEffect(meetingId, app, noteText, loaded, null);
                composer.updateRememberedValue(loadEffect);
            }
            EffectsKit.launchedEffect(composer, (SuspendFunction2) loadEffect, loadKey);
            Long disposeKey = meetingId;
            // The disposer is rebuilt for a new meeting id or app instance, and it captures the
            // long-lived pending text and save job states.
            boolean disposeChanged = idBits == 4 | composer.changedInstance(app);
            Object disposer = composer.rememberedValue();
            if (disposeChanged || disposer == empty) {
                NoteDisposer noteDisposer = new NoteDisposer(meetingId, app, pendingText, saveJob);
                composer.updateRememberedValue(noteDisposer);
                disposer = noteDisposer;
            }
            EffectsKit.disposableEffect(disposeKey, (Callback2) disposer, composer);
            FillElement fillWidth = androidx.compose.foundation.layout.d.a;
            Modifier padded = androidx.compose.foundation.layout.c.h(fillWidth, 16.0F, 8.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutKit.columnTop, Alignments.start, composer, 0);
            int keyHash = composer.compositeKeyHash;
            CompositionContext locals = composer.getCompositionContext();
            Modifier materialized = ComposedModifier.materialize(composer, padded);
            ComposeUiCompanionHolder.Companion.getClass();
            NodeFactory factory = ComposeNodeKey.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeNodeKey.setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, ComposeNodeKey.setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKey.setCompositeKeyHash;
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeKey.setModifier, materialized);
            boolean hasMeeting;
            // The button is enabled only for ids of 0 or more; -1, for example, gives a disabled
            // button.
            if (meetingId >= 0L) {
                hasMeeting = true;
            } else {
                hasMeeting = false;
            }
            Modifier buttonModifier = androidx.compose.foundation.layout.d.h(fillWidth, 48.0F, 0.0F, 2);
            TextButtons.button(onButtonClick, ComposableFactory.composableLambda(-1388904481, new MessageText(buttonLabel, 1),
                    composer), buttonModifier, hasMeeting, UiCommon.noteButtonIcon, null, null, null, null, null, composer,
                    25014, 2016);
            // The field shows the current note text state, which the load effect and the change
            // handler both write.
            String text = (String) noteText.getValue();
            Modifier fieldModifier = androidx.compose.foundation.layout.d.g(fillWidth, 96.0F, 180.0F);
            // The change handler is rebuilt whenever any state object it writes, the meeting id,
            // the app or the scope changes, so it never saves into an old meeting.
            boolean fieldChanged = composer.changed(noteText) | composer.changed(loaded) | idBits == 4
                    | composer.changedInstance(app) | composer.changedInstance(scope);
            Object onChange = composer.rememberedValue();
            if (fieldChanged || onChange == empty) {
                NoteChangeHandler handler = new NoteChangeHandler(meetingId, app, scope, noteText, loaded, saveJob,
                        pendingText);
                composer.updateRememberedValue(handler);
                onChange = handler;
            }
            TextFields.outlined(text, (Callback2) onChange, fieldModifier, false, null, null, UiCommon.noteFieldLabel, null,
                    null, false, null, null, null, false, 0, 0, null, null, composer, 12583296, 0, 8388472);
            // endGroup(true) closes the column node that holds the button and the field.
            composer.endGroup(true);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps meetingId, buttonLabel, the callback and flags.
            restartScope.block = new NoteEditorBlock(meetingId, buttonLabel, onButtonClick, flags);
        }
    }

    /**
     * Draws one transcript row. The row has an optional speaker stripe and a column. The column
     * holds a header with speaker and language chips, time and an edited marker, then the text,
     * then an optional translation row with a play button. Edited text and translation replace the
     * originals and get a tinted highlight. A click runs an action with the shown text and
     * translation.
     */
    public static final void transcriptEntry(ChunkInfo entry, String tag, float textScale, Long playingId,
            Callback2 onPlay, Composer composer, int flags) {
        ShapeValue rectangle = Common.rectangleShape;
        // editedText is read before the restart group because it drives both the text choice and
        // the highlight below.
        String editedText = entry.editedText;
        composer.startRestartGroup(1110707343);
        // Only entry, textScale, playingId and onPlay are compared. tag's slot is not part of the
        // 0x2483 test, and 9346 (0x2482) means those four are unchanged.
        int dirty = flags | (composer.changed(entry) ? 4 : 2) | (composer.changedFloat(textScale) ? 256 : 128)
                | (composer.changed(playingId) ? 2048 : 1024) | (composer.changedInstance(onPlay) ? 16384 : 8192);
        if ((dirty & 0x2483) == 9346 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String editedTranslation = entry.editedTranslation;
            String speaker = entry.speaker;
            boolean isFinal = entry.isFinal;
            String text;
            // A non-null edit replaces the original text even when it is empty. The translation is
            // chosen the same way.
            if (editedText == null) {
                text = entry.text;
            } else {
                text = editedText;
            }
            String translation;
            if (editedTranslation == null) {
                translation = entry.translation;
            } else {
                translation = editedTranslation;
            }
            // The row counts as edited when either the text or the translation has an edit.
            int edited = editedText == null && editedTranslation == null ? 0 : 1;
            String editExplanation = StringResources.getString(R.string.human_edit_explanation, composer);
            // Alpha combines two factors. A non-final faded entry gets 0.6 × 0.72 = 0.432, a final
            // unfaded one 1.0, and a non-final unfaded one 0.6.
            float finalAlpha = isFinal ? 1.0F : 0.6F;
            float alpha = (entry.faded ? 0.72F : 1.0F) * finalAlpha;
            ColorValue highlight = null;
            ColorValue speakerColor;
            // colorIndex(speaker) picks the stripe color, and the same index picks the highlight
            // color below, so each speaker keeps a matching pair.
            if (speaker != null) {
                speakerColor = (ColorValue) SpeakerPalette.speakerColors.get(SpeakerPalette.colorIndex(speaker));
                long speakerValue = speakerColor.value;
            } else {
                speakerColor = null;
            }
            // Only final entries with a speaker get a highlight background, taken from the dark or
            // light list depending on the theme.
            if (isFinal) {
                composer.startGroup(655436410);
                if (speaker == null) {
                    composer.startGroup(655436409);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(655436410);
                    boolean dark = Theme.isDark(composer);
                    List palette = SpeakerPalette.speakerColors;
                    highlight = (ColorValue) (dark ? SpeakerPalette.darkHighlights : SpeakerPalette.lightHighlights)
                            .get(SpeakerPalette.colorIndex(speaker));
                    long highlightValue = highlight.value;
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(655528014);
                composer.endGroup(false);
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Modifier fillWidth = androidx.compose.foundation.layout.d.a;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier background;
            // With a highlight, the row is clipped to 8-unit rounded corners, filled with the
            // highlight color, and padded 8 horizontally and 6 vertically. Otherwise no extra
            // modifier is added.
            if (highlight != null) {
                background = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a.a(
                        Clipping.clip(base, Shapes.rounded(8.0F)), highlight.value, rectangle), 8.0F, 6.0F);
            } else {
                background = base;
            }
            Modifier rowModifier = fillWidth.then(background);
            // The click action captures context, text and translation, so it is rebuilt when any
            // of them changes and always acts on the text currently shown.
            boolean clickChanged = composer.changedInstance(context) | composer.changed(text) | composer.changed(translation);
            Object clickCached = composer.rememberedValue();
            EmptySlot empty = Slots.empty;
            if (clickChanged || clickCached == empty) {
                clickCached = new EntryClickAction(context, text, translation, 6);
                composer.updateRememberedValue(clickCached);
            }
            Clock2 onClick = (Clock2) clickCached;
            // The long-click handler is a constant lambda created once, since it captures nothing.
            Object longClickCached = composer.rememberedValue();
            if (longClickCached == empty) {
                longClickCached = new ConstantLambda(12);
                composer.updateRememberedValue(longClickCached);
            }
            Modifier clickable = androidx.compose.foundation.a.f(rowModifier, onClick, (Clock2) longClickCached, 47);
            HorizontalArrangement rowStart = LayoutKit.rowStart;
            // The outer row aligns children to the top, so the stripe lines up with the header
            // rather than the center of a long text.
            RowPolicy rowPolicy = RowLayout.rowPolicy(rowStart, Alignments.top, composer, 0);
            int rowKeyHash = composer.compositeKeyHash;
            CompositionContext rowLocals = composer.getCompositionContext();
            Modifier rowMaterialized = ComposedModifier.materialize(composer, clickable);
            ComposeUiCompanionHolder.Companion.getClass();
            NodeFactory factory = ComposeNodeKey.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKey.setMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeKey.setLocals;
            ComposeUpdater.set(composer, setLocals, rowLocals);
            NodeSetter setKeyHash = ComposeNodeKey.setCompositeKeyHash;
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKey.setModifier;
            ComposeUpdater.set(composer, setModifier, rowMaterialized);
            // The stripe uses the speaker color at the entry's alpha, so fading a non-final entry
            // also fades its stripe.
            if (speakerColor != null) {
                composer.startGroup(794031796);
                Boxes.box(androidx.compose.foundation.a.a(Clipping.clip(androidx.compose.foundation.layout.d.c(
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.p(
                        androidx.compose.foundation.layout.c.k(base, 0.0F, 2.0F, 10.0F, 0.0F, 9), 3.0F), 16.0F, 0.0F, 2),
                        1.0F), Shapes.rounded(2.0F)), ColorValue.withAlpha(alpha, speakerColor.value), rectangle),
                        composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(794365263);
                composer.endGroup(false);
            }
            // The column fills the remaining width and stacks the header, the text and the
            // translation row.
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutKit.columnTop, Alignments.start, composer, 0);
            int columnKeyHash = composer.compositeKeyHash;
            CompositionContext columnLocals = composer.getCompositionContext();
            Modifier columnMaterialized = ComposedModifier.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            ComposeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, columnMaterialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowLayout.rowPolicy(rowStart, centerVertically, composer, 48);
            int headerKeyHash = composer.compositeKeyHash;
            CompositionContext headerLocals = composer.getCompositionContext();
            Modifier headerMaterialized = ComposedModifier.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, headerPolicy);
            ComposeUpdater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), headerKeyHash)) {
                Helpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, headerMaterialized);
            // The speaker chip uses the speaker color at 0.2 alpha as background and the full
            // color for text; a 6-unit spacer follows.
            if (speaker == null) {
                composer.startGroup(-1981768615);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1981768614);
                String speakerLabel = StringResources.format(R.string.speaker_label, new Object[]{speaker}, composer);
                speakerColor.getClass();
                labelChip(speakerLabel, ColorValue.withAlpha(0.2F, speakerColor.value), speakerColor.value, composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 6.0F));
                composer.endGroup(false);
            }
            String language = entry.language;
            // The language chip shows the language's display name using the muted and secondary
            // text colors.
            if (language == null) {
                composer.startGroup(-1981550747);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1981550746);
                String languageLabel = LanguageCatalog.getLanguageName(language);
                LocalKey colorsKey = ColorLocals.colorsKey;
                labelChip(languageLabel, ((AppColors) composer.consume(colorsKey)).muted,
                        ((AppColors) composer.consume(colorsKey)).secondaryText, composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 6.0F));
                composer.endGroup(false);
            }
            long createdAt = entry.absoluteTimeMs;
            // Style 3 is DateFormat.SHORT, so absoluteTimeMs is shown as hours and minutes in the
            // default locale and time zone.
            String time = DateFormat.getTimeInstance(3).format(new Date(createdAt));
            time.getClass();
            TextStyleValue captionStyle = Theme.typography(composer).caption;
            TextComposable.text(time, null, Theme.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 65530);
            // The edited marker prefixes a pencil sign and carries the explanation string as its
            // semantics description, which is rebuilt only when that string changes.
            if (edited != 0) {
                composer.startGroup(-1981049600);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 6.0F));
                String editedLabel = Helpers.concat("\u270e ", StringResources.getString(R.string.edited, composer));
                TextStyleValue editedStyle = Theme.typography(composer).caption;
                long editedColor = Theme.colors(composer).editedMarker;
                boolean explanationChanged = composer.changed(editExplanation);
                Object semanticsCached = composer.rememberedValue();
                if (explanationChanged || semanticsCached == empty) {
                    semanticsCached = new DescriptionSemantics(editExplanation, 5);
                    composer.updateRememberedValue(semanticsCached);
                }
                TextComposable.text(editedLabel, Semantics.semantics(base, false, (Callback2) semanticsCached), editedColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, editedStyle, composer, 0, 0, 65528);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1980598891);
                composer.endGroup(false);
            }
            // Closes the header row before the text is placed in the column.
            composer.endGroup(true);
            // Text is trimmed, so leading and trailing whitespace never affects layout.
            String trimmedText = Strings.trim(text).toString();
            TextStyleValue transcriptStyle = Theme.typography(composer).transcript;
            // Sizes scale with textScale: 16 and 24 at 1.0, and 20.8 and 31.2 at 1.3. The
            // translation below uses 14 and 20 on the same scale.
            long fontSize = StateFactory.packTextUnit(16.0F * textScale, 4294967296L);
            long lineHeight = StateFactory.packTextUnit(24.0F * textScale, 4294967296L);
            long textColor = ColorValue.withAlpha(alpha, Theme.colors(composer).bodyText);
            Modifier textPadding = androidx.compose.foundation.layout.c.k(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            Modifier textHighlight;
            // The text highlight depends only on editedText; an edited translation with an
            // original text leaves the text unhighlighted.
            if (editedText != null) {
                composer.startGroup(-129946604);
                textHighlight = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a.a(
                        Clipping.clip(base, Shapes.rounded(4.0F)),
                        ColorValue.withAlpha(0.35F, Theme.colors(composer).editHighlight), rectangle), 4.0F, 2.0F);
                composer.endGroup(false);
            } else {
                composer.startGroup(-129945071);
                composer.endGroup(false);
                textHighlight = base;
            }
            TextComposable.text(trimmedText, textPadding.then(textHighlight), textColor, fontSize, null, 0L, null, lineHeight,
                    0, false, 0, 0, transcriptStyle, composer, 0, 0, 64496);
            // The translation row is drawn only for a non-null, non-blank translation.
            if (translation != null && !Strings.isBlank(translation)) {
                composer.startGroup(266969526);
                RowPolicy translationPolicy = RowLayout.rowPolicy(rowStart, centerVertically, composer, 48);
                int translationKeyHash = composer.compositeKeyHash;
                CompositionContext translationLocals = composer.getCompositionContext();
                Modifier translationMaterialized = ComposedModifier.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setPolicy, translationPolicy);
                ComposeUpdater.set(composer, setLocals, translationLocals);
                if (composer.inserting || !Common.areEqual(composer.rememberedValue(), translationKeyHash)) {
                    Helpers.updateCompositeKeyHash(translationKeyHash, composer, translationKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, translationMaterialized);
                String trimmedTranslation = Strings.trim(translation).toString();
                TextStyleValue translationStyle = Theme.typography(composer).translation;
                long translationSize = StateFactory.packTextUnit(14.0F * textScale, 4294967296L);
                long translationLineHeight = StateFactory.packTextUnit(20.0F * textScale, 4294967296L);
                long translationColor = ColorValue.withAlpha(alpha, Theme.colors(composer).accent);
                // The weight of 1 lets the translation take the width the play button leaves.
                Modifier translationPadding = androidx.compose.foundation.layout.c.k(base, 0.0F, 2.0F, 0.0F, 0.0F, 13)
                        .then(new LayoutWeightElement(1.0F, true));
                Modifier translationHighlight;
                if (editedTranslation != null) {
                    composer.startGroup(1995362771);
                    translationHighlight = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a.a(
                            Clipping.clip(base, Shapes.rounded(4.0F)),
                            ColorValue.withAlpha(0.35F, Theme.colors(composer).editHighlight), rectangle), 4.0F, 2.0F);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1995364304);
                    composer.endGroup(false);
                    translationHighlight = base;
                }
                TextComposable.text(trimmedTranslation, translationPadding.then(translationHighlight), translationColor,
                        translationSize, null, 0L, null, translationLineHeight, 0, false, 0, 0, translationStyle, composer, 0,
                        0, 64496);
                // The play button appears only for final entries and only when a play callback was
                // given.
                if (isFinal && onPlay != null) {
                    composer.startGroup(1727029414);
                    long entryId = entry.id;
                    // The entry counts as playing when playingId equals entry.id; a null playingId
                    // never matches.
                    boolean playing = playingId != null && playingId.longValue() == entryId;
                    // The play action is rebuilt when onPlay's slot (bits 13-15) or entry's slot
                    // (bits 1-3) reports a change.
                    int playChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
                    Object playAction = composer.rememberedValue();
                    if (playChanged != 0 || playAction == empty) {
                        playAction = new EntryAction(onPlay, 14, entry);
                        composer.updateRememberedValue(playAction);
                    }
                    IconButtons.iconButton((Clock2) playAction,
                            androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.c.k(base, 6.0F,
                            0.0F, 0.0F, 0.0F, 14), 34.0F), false, null, null,
                            ComposableFactory.composableLambda(708118457, new ToggleContent(playing, 0), composer), composer,
                            1572912, 28);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1727848186);
                    composer.endGroup(false);
                }
                // Closes the translation row node, then its conditional group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(268940537);
                composer.endGroup(false);
            }
            // Closes the column node and then the outer row node, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TranscriptEntryBlock(entry, tag, textScale, playingId, onPlay, flags);
        }
    }

    /**
     * Status row for the recording. It puts the volume meter at the start and a weighted spacer
     * after it, which pushes every indicator to the end. The indicators are a spinner with text
     * for CONNECTING, STOPPING or PAUSING, then either a paused dot or, while capturing, a
     * blinking REC dot.
     */
    public static final void languageModeSection(RecordingState state, Composer composer, int flags) {
        ShapeValue rectangle = Common.rectangleShape;
        composer.startRestartGroup(-1838278570);
        // Only the state slot is compared. 2 under mask 3 means it is unchanged.
        if (((flags | (composer.changedInstance(state) ? 4 : 2)) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.a, 16.0F, 8.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowPolicy(LayoutKit.rowStart, centerVertically, composer, 48);
            int keyHash = composer.compositeKeyHash;
            CompositionContext locals = composer.getCompositionContext();
            Modifier materialized = ComposedModifier.materialize(composer, padded);
            ComposeUiCompanionHolder.Companion.getClass();
            NodeFactory factory = ComposeNodeKey.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeNodeKey.setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, ComposeNodeKey.setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKey.setCompositeKeyHash;
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeKey.setModifier, materialized);
            float level = state.audioLevel;
            RecordingStatus status = state.status;
            // The meter receives the raw audio level and does its own scaling and clamping.
            volumeMeter(level, composer, 0);
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            EmptyModifier base = EmptyModifier.INSTANCE;
            RecordingStatus connecting = RecordingStatus.CONNECTING;
            // These checks are separate ifs, not a chain. A CONNECTING status while capturing
            // shows the connecting spinner and also the REC dot below.
            if (status == connecting) {
                composer.startGroup(-1935195648);
                ProgressIndicators.circular(androidx.compose.foundation.layout.d.l(base, 16.0F), 0L, 2.0F, 0L, 0, composer,
                        390, 26);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 6.0F));
                TextComposable.text(StringResources.getString(R.string.connecting, composer), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.typographyKey)).status,
                        composer, 0, 0, 65534);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1934972696);
                composer.endGroup(false);
            }
            // STOPPING and PAUSING show the same spinner and the same web_finishing text.
            if (status == RecordingStatus.STOPPING) {
                composer.startGroup(-1934903411);
                ProgressIndicators.circular(androidx.compose.foundation.layout.d.l(base, 16.0F), 0L, 2.0F, 0L, 0, composer,
                        390, 26);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 6.0F));
                TextComposable.text(StringResources.getString(R.string.web_finishing, composer), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.typographyKey)).status,
                        composer, 0, 0, 65534);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1934662200);
                composer.endGroup(false);
            }
            if (status == RecordingStatus.PAUSING) {
                composer.startGroup(-1934593907);
                ProgressIndicators.circular(androidx.compose.foundation.layout.d.l(base, 16.0F), 0L, 2.0F, 0L, 0, composer,
                        390, 26);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 6.0F));
                TextComposable.text(StringResources.getString(R.string.web_finishing, composer), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.typographyKey)).status,
                        composer, 0, 0, 65534);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1934352696);
                composer.endGroup(false);
            }
            // A paused session shows a static dot in the pausedDot color; the else-if makes PAUSED
            // exclude the REC dot.
            if (status == RecordingStatus.PAUSED) {
                composer.startGroup(-1934102216);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 12.0F));
                Boxes.box(androidx.compose.foundation.a.a(Clipping.clip(androidx.compose.foundation.layout.d.l(base, 8.0F),
                        Shapes.circle), ((AppColors) composer.consume(ColorLocals.colorsKey)).pausedDot, rectangle), composer,
                        0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 4.0F));
                TextComposable.text(StringResources.getString(R.string.paused, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.typographyKey)).caption, composer, 0,
                        0, 65534);
                composer.endGroup(false);
            } else if (state.capturing && (status == RecordingStatus.RECORDING || status == connecting)) {
                composer.startGroup(-1933530855);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 12.0F));
                // blinking recording dot
                AnimatedValue blink = LayoutKit.animateFloat(LayoutKit.infiniteTransition("rec", composer, 0), 0.35F, 1.0F,
                        UiCommon.infiniteRepeatable(4, 0L, UiCommon.tween(800, 0, null, 6)), "rec-alpha", composer, 29112, 0);
                // An 8-unit circle, the same size as the paused dot.
                Modifier dot = Clipping.clip(androidx.compose.foundation.layout.d.l(base, 8.0F), Shapes.circle);
                long recordingColor = ((AppColors) composer.consume(ColorLocals.colorsKey)).recordingDot;
                // The dot's alpha is read from the animation state on each frame, moving between
                // 0.35 and 1.0.
                Boxes.box(androidx.compose.foundation.a.a(dot,
                        ColorValue.withAlpha(((Number) blink.state.getValue()).floatValue(), recordingColor), rectangle),
                        composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(base, 4.0F));
                TextComposable.text(StringResources.getString(R.string.rec, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.typographyKey)).caption, composer, 0,
                        0, 65534);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1932870648);
                composer.endGroup(false);
            }
            // Closes the status row node.
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusBlock(flags, 1, state);
        }
    }

    /**
     * Rounded surface on the muted color, with bottom padding 5, whose ToggleContent lambda
     * reflects recording.
     */
    public static final void recordingIndicator(boolean recording, Composer composer, int flags) {
        composer.startRestartGroup(-1700772341);
        if ((((composer.changedBoolean(recording) ? 4 : 2) | flags) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape shape = Shapes.rounded(8.0F);
            long background = ((AppColors) composer.consume(ColorLocals.colorsKey)).muted;
            SurfaceHost.surface(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.a, 0.0F, 0.0F,
                    0.0F, 5.0F, 7), shape, background, 0L, 0.0F, 0.0F, null,
                    ComposableFactory.composableLambda(-287587696, new ToggleContent(recording, 1), composer), composer,
                    12582918, 120);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reuses ToggleContent with variant 2 to re-run this indicator with
            // the same recording value.
            scope.block = new ToggleContent(flags, 2, recording);
        }
    }

    /**
     * Scrolling list of transcript entries that follows the newest entry. A remembered following
     * flag starts true. An AtomicBoolean is shared by the scroll observer, the auto-scroll effect
     * and the scroll-to-bottom action. When following is off, a small button appears that scrolls
     * back down. An empty list shows a listening hint instead of the list.
     */
    public static final void transcriptList(List entries, String tag, float textScale, Long playingId, Callback2 onPlay,
            Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-1588518292);
        int dirty = flags | (composer.changed(entries) ? 4 : 2) | (composer.changed(tag) ? 32 : 16)
                | (composer.changedFloat(textScale) ? 256 : 128) | (composer.changed(playingId) ? 2048 : 1024)
                | (composer.changedInstance(onPlay) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        RecomposeScope scope;
        TranscriptListBlock block;
        // Six slots: entries, tag, textScale, playingId, onPlay and modifier. 74898 under 0x12493
        // means all six are unchanged.
        if ((0x12493 & dirty) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ListState listState = ListStates.remember(composer);
            Object followingCached = composer.rememberedValue();
            EmptySlot empty = Slots.empty;
            if (followingCached == empty) {
                followingCached = StateFactory.mutableStateOf(Boolean.TRUE, StatePolicy.standard);
                composer.updateRememberedValue(followingCached);
            }
            ReadableState following = (ValueState) followingCached;
            Object scrollFlagCached = composer.rememberedValue();
            if (scrollFlagCached == empty) {
                // The AtomicBoolean is a plain object, not a state, so setting it never triggers
                // recomposition; it is only read and written by the effects and the action.
                scrollFlagCached = new AtomicBoolean(false);
                composer.updateRememberedValue(scrollFlagCached);
            }
            AtomicBoolean programmaticScroll = (AtomicBoolean) scrollFlagCached;
            boolean scrollChanged = composer.changed(listState) | composer.changedInstance(programmaticScroll);
            Object scrollEffect = composer.rememberedValue();
            Integer editedTranslationLength = null;
            if (scrollChanged || scrollEffect == empty) {
                // The scroll observer is launched with listState as its key and receives the
                // following state to update.
                scrollEffect = new ScrollEffect(listState, programmaticScroll, following, null, 22, false);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKit.launchedEffect(composer, (SuspendFunction2) scrollEffect, listState);
            Object scopeCached = composer.rememberedValue();
            CoroutineScopeRef coroutineScope = ((CompositionScopeHolder) (scopeCached == empty
                    ? Coroutines.compositionScope(EffectsKit.emptyContext(composer), composer) : scopeCached)).scope;
            Boolean followingValue = (Boolean) following.getValue();
            followingValue.getClass();
            // A key changes when the entry count or the length of the last entry's text,
            // translation or edits changes. For example, if the last entry grows from 10 to 14
            // characters with the count unchanged, the effect still relaunches.
            Integer count = entries.size();
            ChunkInfo lastForText = (ChunkInfo) CollectionUtils2.lastOrNull(entries);
            String lastText;
            Integer textLength;
            // lastOrNull is called for each key; on an empty list all four lengths stay null.
            if (lastForText != null && (lastText = lastForText.text) != null) {
                textLength = lastText.length();
            } else {
                textLength = null;
            }
            ChunkInfo lastForTranslation = (ChunkInfo) CollectionUtils2.lastOrNull(entries);
            String lastTranslation;
            Integer translationLength;
            if (lastForTranslation != null && (lastTranslation = lastForTranslation.translation) != null) {
                translationLength = lastTranslation.length();
            } else {
                translationLength = null;
            }
            ChunkInfo lastForEditedText = (ChunkInfo) CollectionUtils2.lastOrNull(entries);
            String lastEditedText;
            Integer editedTextLength;
            if (lastForEditedText != null && (lastEditedText = lastForEditedText.editedText) != null) {
                editedTextLength = lastEditedText.length();
            } else {
                editedTextLength = null;
            }
            ChunkInfo lastForEditedTranslation = (ChunkInfo) CollectionUtils2.lastOrNull(entries);
            if (lastForEditedTranslation != null) {
                String lastEditedTranslation = lastForEditedTranslation.editedTranslation;
                if (lastEditedTranslation != null) {
                    editedTranslationLength = lastEditedTranslation.length();
                }
            }
            // re-run auto scroll when the list or the last entry's text changes
            Object[] keys = {followingValue, count, textLength, translationLength, editedTextLength, editedTranslationLength};
            // entriesBits equal to 4 means the entries list changed, so the auto-scroll block is
            // rebuilt with the new list.
            int entriesBits = dirty & 0xe;
            boolean followChanged = entriesBits == 4 | composer.changedInstance(programmaticScroll) | composer.changed(listState);
            Object followEffect = composer.rememberedValue();
            if (followChanged || followEffect == empty) {
                followEffect = new AutoScrollEffect(entries, programmaticScroll, listState, following, null, 12);
                composer.updateRememberedValue(followEffect);
            }
            EffectsKit.launchedEffectAll(keys, (SuspendFunction2) followEffect, composer);
            boolean isEmpty = entries.isEmpty();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // An empty list draws a centered column with the listening icon and hint, padded 32,
            // then closes its groups, registers the restart block with variant 0 and returns
            // before the list code.
            if (isEmpty) {
                composer.startGroup(-1596427189);
                Modifier padded = androidx.compose.foundation.layout.c.g(modifier.then(androidx.compose.foundation.layout.d.a),
                        32.0F);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutKit.columnCenter, centerHorizontally, composer, 54);
                int keyHash = composer.compositeKeyHash;
                CompositionContext locals = composer.getCompositionContext();
                Modifier materialized = ComposedModifier.materialize(composer, padded);
                ComposeUiCompanionHolder.Companion.getClass();
                NodeFactory factory = ComposeNodeKey.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, ComposeNodeKey.setMeasurePolicy, columnPolicy);
                ComposeUpdater.set(composer, ComposeNodeKey.setLocals, locals);
                NodeSetter setKeyHash = ComposeNodeKey.setCompositeKeyHash;
                if (composer.inserting || !Common.areEqual(composer.rememberedValue(), keyHash)) {
                    Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, ComposeNodeKey.setModifier, materialized);
                IconImage icon = Globals.listeningIcon();
                LocalKey colorsKey = ColorLocals.colorsKey;
                long tint = ((AppColors) composer.consume(colorsKey)).accent;
                Icons.icon(icon, null, androidx.compose.foundation.layout.d.l(base, 40.0F), tint, composer, 432, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, 12.0F));
                String hint = StringResources.getString(R.string.listening_hint, composer);
                TextStyleValue hintStyle = ((AppTypography) composer.consume(TypographyLocals.typographyKey)).translation;
                TextComposable.text(hint, null, ((AppColors) composer.consume(colorsKey)).secondaryText, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new TranscriptListBlock(entries, tag, textScale, playingId, onPlay, modifier, flags, 0);
                    scope.block = block;
                    return;
                }
                return;
            }
            // The non-empty path opens an empty group so its position matches the empty path's
            // group key pattern.
            composer.startGroup(-1595740074);
            composer.endGroup(false);
            Modifier filled = modifier.then(androidx.compose.foundation.layout.d.a);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.compositeKeyHash;
            CompositionContext locals = composer.getCompositionContext();
            Modifier materialized = ComposedModifier.materialize(composer, filled);
            ComposeUiCompanionHolder.Companion.getClass();
            NodeFactory factory = ComposeNodeKey.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeNodeKey.setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeNodeKey.setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKey.setCompositeKeyHash;
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeKey.setModifier, materialized);
            FillElement fillSize = androidx.compose.foundation.layout.d.c;
            // Content is padded 16 horizontally and 8 vertically, with 10 units between items.
            EdgeInsets contentPadding = new EdgeInsets(16.0F, 8.0F, 16.0F, 8.0F);
            Spacing spacing = new Spacing(10.0F);
            // The list content is rebuilt when onPlay, tag, entries, textScale or playingId report
            // a change; modifier is not included because the content does not capture it.
            int contentChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | (((dirty & 0x70) == 32 ? 1 : 0)
                    | (entriesBits != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0));
            Object content = composer.rememberedValue();
            if (contentChanged != 0 || content == empty) {
                TranscriptListContent listContent = new TranscriptListContent(entries, tag, textScale, playingId, onPlay);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyLists.column(fillSize, listState, contentPadding, false, spacing, null, null, false, (Callback2) content,
                    composer, 24966, 232);
            // The scroll-down button appears only when following is false.
            if (!(Boolean) following.getValue()) {
                composer.startGroup(112499569);
                boolean fabChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(programmaticScroll)
                        | composer.changed(listState) | entriesBits == 4;
                Object scrollAction = composer.rememberedValue();
                if (fabChanged || scrollAction == empty) {
                    // The action captures the scope, the following state, the flag, the list state
                    // and the entries, so it is rebuilt when any of those slots change.
                    ScrollToBottomAction action = new ScrollToBottomAction(coroutineScope, following, programmaticScroll,
                            listState, entries, 4);
                    composer.updateRememberedValue(action);
                    scrollAction = action;
                }
                Clock2 onScroll = (Clock2) scrollAction;
                BoxAlignment bottomEnd = Alignments.bottomEnd;
                // The button is aligned to the bottom end of the box and padded 16 from the end
                // and bottom edges.
                Fabs.small(onScroll,
                        androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.a.a(base, bottomEnd),
                        0.0F, 0.0F, 16.0F, 16.0F, 3), null, 0L, 0L, null, UiCommon.scrollDownIcon, composer, 12582912, 124);
                composer.endGroup(false);
            } else {
                composer.startGroup(113309692);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block for the non-empty path uses variant 1; the empty path registers
        // variant 0.
        block = new TranscriptListBlock(entries, tag, textScale, playingId, onPlay, modifier, flags, 1);
        scope.block = block;
    }

    /**
     * Returns the chip text for the current language mode rather than drawing anything. It still
     * opens composer groups around each branch so that resolving string resources keeps stable
     * slot positions.
     */
    public static final String languageModeLabel(LanguagePolicy policy, Pair suggestion, UiComposer composer, int defaults) {
        policy.getClass();
        Pair autoPair = policy.effectivePair;
        String label = null;
        // Bit 2 of defaults means suggestion was not supplied, and it is then treated as null.
        if ((defaults & 2) != 0) {
            suggestion = null;
        }
        String target = LanguageCatalog.getLanguageName(policy.targetLanguage);
        // Ordinal 0 gives the target chip. Ordinal 1 gives the pair chip when effectivePair is set
        // and the target chip otherwise. Ordinal 2 prefers the suggestion, then autoPair, then the
        // target.
        int ordinal = policy.requestedMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    composer.startGroup(1345623935);
                    String autoLabel;
                    if (suggestion != null) {
                        composer.startGroup(1345625199);
                        autoLabel = StringResources.format(R.string.language_mode_auto_suggestion_chip,
                                new Object[]{LanguageCatalog.getLanguageName((String) suggestion.getFirst()),
                                LanguageCatalog.getLanguageName((String) suggestion.getSecond())}, composer);
                        composer.endGroup(false);
                    } else if (autoPair != null) {
                        composer.startGroup(1345633575);
                        autoLabel = StringResources.format(R.string.language_mode_auto_pair_chip,
                                new Object[]{LanguageCatalog.getLanguageName((String) autoPair.getFirst()),
                                LanguageCatalog.getLanguageName((String) autoPair.getSecond())}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1345640789);
                        autoLabel = StringResources.format(R.string.language_mode_auto_target_chip, new Object[]{target},
                                composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    return autoLabel;
                }
                composer.startGroup(1345610115);
                composer.endGroup(false);
                // Any other ordinal calls Errors.noWhenBranch and returns null.
                Errors.noWhenBranch();
                return null;
            }
            composer.startGroup(-1235607896);
            Pair pair = policy.effectivePair;
            // The pair chip shows the display names of both codes in pair order.
            if (pair == null) {
                composer.startGroup(-1235588677);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1235588676);
                Object[] args = new Object[2];
                String first = (String) pair.getFirst();
                String second = (String) pair.getSecond();
                args[0] = LanguageCatalog.getLanguageName(first);
                args[1] = LanguageCatalog.getLanguageName(second);
                label = StringResources.format(R.string.language_mode_pair_chip, args, composer);
                composer.endGroup(false);
            }
            // Both branch groups here are closed by the single endGroup that follows this if-else.
            if (label == null) {
                composer.startGroup(1345620272);
                label = StringResources.format(R.string.language_mode_target_chip, new Object[]{target}, composer);
            } else {
                composer.startGroup(1345615002);
            }
            composer.endGroup(false);
            composer.endGroup(false);
            return label;
        }
        composer.startGroup(1345611728);
        String targetLabel = StringResources.format(R.string.language_mode_target_chip, new Object[]{target}, composer);
        composer.endGroup(false);
        return targetLabel;
    }

    /**
     * Maps a stored size name to a text scale factor. "l" gives 1.3, "xl" 1.7, and "xxl" 2.1 on
     * wide screens and 1.7 otherwise. Any other string gives 1.0. A null size throws
     * NullPointerException from hashCode().
     */
    public static final float textScaleFor(String size, boolean wide) {
        switch (size.hashCode()) {
            // 108 is the hashCode of "l" (its char code). The equals check rejects other strings
            // that share the hash.
            case 108: {
                if (size.equals("l")) {
                    return 1.3F;
                }

                return 1.0F;
            }
            // "xl".hashCode() is 120 × 31 + 108 = 3828.
            case 3828: {
                if (size.equals("xl")) {
                    return 1.7F;
                }

                return 1.0F;
            }
            // "xxl".hashCode() is 120 × 961 + 120 × 31 + 108 = 119148. On narrow screens it gives
            // the same 1.7 as "xl".
            case 119148: {
                if (size.equals("xxl")) {
                    return wide ? 2.1F : 1.7F;
                }
            }
        }

        // Unknown names, such as "m" or "", and a hash match that fails equals on the "xxl" case
        // all end here with 1.0.
        return 1.0F;
    }
}
