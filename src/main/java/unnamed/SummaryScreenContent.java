/*
 * Draws a summary panel with Compose: invoke takes a Composer and an int flag, and either skips or
 * emits one box holding an optional paused hint and three rows. The first row pairs a pause button
 * with a summary button whose z-index, shadow, border and colors follow the expanded ValueState.
 * The second row, drawn on backgroundBrush, turns each ControlSlot in state.secondaryActions into
 * at most one icon action button and ends with one extra node. The third turns each ModeControl in
 * state.primarySlots into an outlined button, a text button or nothing. All values come from final
 * fields set by the constructor, and the Clock2 fields are passed to the buttons as their click
 * actions.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.d;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.graphics.a;

import app.galdario.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds all the values the panel reads; invoke is its only behavior and is called with a Composer
 * and a boxed Integer. The fields are final, so a new instance is needed for any new value, except
 * expanded, whose current value is read while invoke runs.
 */
public final class SummaryScreenContent implements dg1 {
    public final boolean isPaused;
    public final LiveControlsLayoutPolicy state;
    public final b44 backgroundBrush;
    public final Clock2 onPauseClick;
    public final Collector2 callbacks;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Clock2 onSummaryClick;
    public final boolean enabled;
    public final String label;
    /**
     * Read three separate times in invoke, for the z-index, the shadow and border, and the button
     * colors. It is also captured by the SelectionCallback and the summary content lambda, so
     * those see later changes to it.
     */
    public final ValueState expanded;
    public final String itemLabel;
    /**
     * Used only in negated form: as !isEnabled for the volume and caption buttons, and as part of
     * the enabled checks for both primary buttons.
     */
    public final boolean isEnabled;
    public final Clock2 onItemClick;
    public final String iconLabel;
    public final boolean showIndicator;
    public final Clock2 onIndicatorClick;
    public final String contentDescription;
    public final boolean isActive;
    public final String secondaryText;
    public final Clock2 secondaryAction;
    public final String primaryText;
    public final String primaryDescription;
    public final Clock2 primaryAction;
    /**
     * Only affects the first primary button, which is enabled just when both isEnabled and
     * isLocked are false.
     */
    public final boolean isLocked;
    public final Clock2 firstSection;
    public final Clock2 secondSection;
    public final boolean showHint;
    public final String hintTitle;
    public final String hintText;

    /**
     * Assigns each of the 32 arguments to its same-named field, in declaration order, without any
     * checks.
     */
    public SummaryScreenContent(boolean isPaused, LiveControlsLayoutPolicy state, b44 backgroundBrush, Clock2 onPauseClick, Collector2 callbacks, boolean selected, String title, String subtitle, String description, Clock2 onSummaryClick, boolean enabled, String label, ValueState expanded, String itemLabel, boolean isEnabled, Clock2 onItemClick, String iconLabel, boolean showIndicator, Clock2 onIndicatorClick, String contentDescription, boolean isActive, String secondaryText, Clock2 secondaryAction, String primaryText, String primaryDescription, Clock2 primaryAction, boolean isLocked, Clock2 firstSection, Clock2 secondSection, boolean showHint, String hintTitle, String hintText) {
        this.isPaused = isPaused;
        this.state = state;
        this.backgroundBrush = backgroundBrush;
        this.onPauseClick = onPauseClick;
        this.callbacks = callbacks;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onSummaryClick = onSummaryClick;
        this.enabled = enabled;
        this.label = label;
        this.expanded = expanded;
        this.itemLabel = itemLabel;
        this.isEnabled = isEnabled;
        this.onItemClick = onItemClick;
        this.iconLabel = iconLabel;
        this.showIndicator = showIndicator;
        this.onIndicatorClick = onIndicatorClick;
        this.contentDescription = contentDescription;
        this.isActive = isActive;
        this.secondaryText = secondaryText;
        this.secondaryAction = secondaryAction;
        this.primaryText = primaryText;
        this.primaryDescription = primaryDescription;
        this.primaryAction = primaryAction;
        this.isLocked = isLocked;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.showHint = showHint;
        this.hintTitle = hintTitle;
        this.hintText = hintText;
    }

    /**
     * Casts p1 to Composer and p2 to Integer, so other argument types throw ClassCastException. It
     * returns Unit.INSTANCE on normal paths and null when an enum ordinal falls outside the
     * handled range.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int v = ((Integer) p2).intValue();
        Alignment2 verticalAlignment = Alignments.centerVertically;
        // The body runs unless the low two bits of v equal 2 and composer.B() is true. For v = 3,
        // 3 & 3 = 3, so it always runs; for v = 2, 2 & 3 = 2, so it runs only when B() returns
        // false.
        if ((v & 3) != 2 || !composer.B()) {
            // mod1 is the shared base modifier: the outer box, the paused hint, the first row and
            // the second row are all derived from it.
            FillElement mod1 = d.a;
            Modifier mod1P = c.h(mod1, 12.0f, 6.0f);
            wb0 mp1 = BoxLayout.boxMeasurePolicy(AlignmentCompanion.topStart, Alignments.centerHorizontally, composer, 0);
            // The node is emitted in a fixed order, which the three row nodes below repeat: read
            // the key and local map, call composer.Z(), then either create a node through factory1
            // when composer.O is true or call composer.i0(). After that, set the measure policy
            // and the local map, set the key hash, and finally set the modifier.
            int compKey1 = composer.P;
            tf3 compCtx1 = composer.m();
            Modifier modMat1 = u95.D(composer, mod1P);
            ComposeUiCompanionHolder.companion.getClass();
            ComposeNodeFactory factory1 = ComposeNodeCompanion.constructor;
            composer.Z();
            if (composer.O) {
                composer.l(factory1);
            } else {
                composer.i0();
            }
            ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, mp1);
            ComposeUpdater.set(composer, ComposeNodeCompanion.setLocalMap, compCtx1);
            ComposeNodeKey setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key-hash step runs for a newly created node, or when the value from composer.K()
            // no longer equals compKey1. safeEquals is used so that a differing stored type counts
            // as unequal.
            if (composer.O || !ChatMessageComposables.safeEquals(composer.K(), Integer.valueOf(compKey1))) {
                ComposeNodeInit.init(compKey1, composer, compKey1, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, modMat1);
            // Both branches open and close one V/p pair, each with its own integer, so the paused
            // and running cases produce a matching group shape.
            if (this.isPaused) {
                composer.V(301803024);
                // The hint text comes from R.string.summary_paused_hint. It is drawn in the theme
                // text style with the secondary app color.
                String pauseHintText = StringResources.getString(R.string.summary_paused_hint, composer);
                TextStyle style1 = ((AppTheme) composer.k(bz4.a)).textStyle;
                long color1 = ((AppColors) composer.k(LocalAppColors.key)).secondary;
                Modifier hintMod = c.k(mod1, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                TextComposable.text(pauseHintText, hintMod, color1, 0L, null, 0L, null, 0L, 0, false, 0, 0, style1, composer, 48, 0, 65528);
                composer.p(false);
            } else {
                composer.V(302109056);
                composer.p(false);
            }
            LiveControlsLayoutPolicy state = this.state;
            // Calling getClass() on state throws NullPointerException here if state is null,
            // before any row is emitted.
            state.getClass();
            DpValue spacing1 = new DpValue(8.0f);
            // The first row places children 8 apart and centers them vertically. It reuses
            // factory1 and setCompositeKeyHash from the box.
            RowMeasurePolicy rowMp1 = RowLayout.rowMeasurePolicy(spacing1, verticalAlignment, composer, 48);
            int compKey2 = composer.P;
            tf3 compCtx2 = composer.m();
            Modifier modMat2 = u95.D(composer, mod1);
            composer.Z();
            if (composer.O) {
                composer.l(factory1);
            } else {
                composer.i0();
            }
            ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, rowMp1);
            ComposeUpdater.set(composer, ComposeNodeCompanion.setLocalMap, compCtx2);
            if (composer.O || !ChatMessageComposables.safeEquals(composer.K(), Integer.valueOf(compKey2))) {
                ComposeNodeInit.init(compKey2, composer, compKey2, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, modMat2);
            // Weight 1 with fill set to true, so the pause button and the summary button split the
            // row's free width equally.
            Modifier labelWeight = d.h(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
            // The pause label is built from state, the constant 5 and label. The button gets
            // ArrayUtils2.emptyIcon and no color override.
            ComposableLambda labelLambda = ComposableFactory.composableLambda(-1658520023, new SwitchingLambda(state, 5, this.label), composer);
            ComposableLambda emptyIcon = ArrayUtils2.emptyIcon;
            ComposeHelper.button(this.onPauseClick, labelLambda, labelWeight, false, emptyIcon, null, null, null, null, null, composer, 24624, 2024);
            // One shape value is shared by the shadow and the border, so both use the same
            // corners.
            s94 cornerShape = w94.a(11, composer);
            Modifier graphicsLayerWeight = d.h(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
            Collector2 collectorVal = this.callbacks;
            // A new SwitchFunction is built only when composer.h reports that callbacks changed,
            // or when the stored slot holds the empty key. Otherwise the object returned by
            // composer.K() is reused across passes.
            boolean collectorChanged = composer.h(collectorVal);
            Object layerCallback = composer.K();
            EmptyKey emptyKey = ComposeEmptyKeys.emptyKey;
            if (collectorChanged || layerCallback == emptyKey) {
                layerCallback = new SwitchFunction(11, collectorVal);
                composer.f0(layerCallback);
            }
            Modifier modOffset3 = a.a(graphicsLayerWeight, (Callback2) layerCallback);
            boolean isExpanded1 = (Boolean) this.expanded.getValue();
            // Gives an expanded summary button z-index 1 and a collapsed one 0, so it is drawn
            // above its row sibling when expanded.
            float zOff = isExpanded1 ? 1.0f : 0.0f;
            Modifier modZIndex = modOffset3.k(new ZIndexElement(zOff));
            ModifierCompanion emptyModifier = ModifierCompanion.empty;
            Modifier modExtra1;
            // An expanded item gets a shadow and an accent border
            if (((Boolean) this.expanded.getValue()).booleanValue()) {
                composer.V(437814474);
                // Shadow elevation 8, followed by a border of width 2 in the accent color. The
                // shadow is applied first, and the border is chained after it.
                Modifier shadowMod = ParcelUtils.shadowModifier(8.0f, cornerShape, 24);
                long accent = ((AppColors) composer.k(LocalAppColors.key)).accent;
                SolidColor brush1 = new SolidColor(accent);
                Modifier borderMod = shadowMod.k(new BorderModifierNodeElement(2.0f, brush1, cornerShape));
                composer.p(false);
                modExtra1 = borderMod;
            } else {
                composer.V(437821518);
                composer.p(false);
                modExtra1 = emptyModifier;
            }
            // Chain order: weight plus callback, then z-index, then shadow and border (or the
            // empty modifier), and the clickable step is appended last.
            Modifier modChained = modZIndex.k(modExtra1);
            boolean grouped1 = this.selected;
            // Bitwise | is used instead of ||, so composer.g and each composer.f call run on every
            // pass even after one of them has already reported a change.
            boolean invalChanged1 = composer.g(this.selected) | composer.f(this.title);
            String p1Title = this.title;
            String p2Subtitle = this.subtitle;
            invalChanged1 |= composer.f(this.subtitle);
            String clickTitle = this.description;
            invalChanged1 |= composer.f(this.description);
            Object clickCallback = composer.K();
            if (invalChanged1 || clickCallback == emptyKey) {
                // The callback captures selected, title, subtitle, description and the expanded
                // state. It is rebuilt only when one of the first four changes, or when the slot
                // is empty.
                clickCallback = new SelectionCallback(grouped1, p1Title, p2Subtitle, clickTitle, this.expanded);
                composer.f0(clickCallback);
            }
            Modifier modClickable = r74.b(modChained, false, (Callback2) clickCallback);
            l70 btnColors;
            // An expanded button uses switchColors built from surface, outline and outline again.
            // A collapsed one uses defaultColors from the same AppColors local.
            if ((Boolean) this.expanded.getValue()) {
                composer.V(689171871);
                CompositionLocalKey localKey1 = LocalAppColors.key;
                long surface = ((AppColors) composer.k(localKey1)).surface;
                long outline = ((AppColors) composer.k(localKey1)).outline;
                btnColors = ArrayUtils2.switchColors(surface, outline, ((AppColors) composer.k(localKey1)).outline, composer, 248);
                composer.p(false);
            } else {
                composer.V(689608940);
                btnColors = ArrayUtils2.defaultColors((AppColors) composer.k(LocalAppColors.key));
                composer.p(false);
            }
            ComposableLambda progress;
            // The subtitle lambda exists only when selected is true. Otherwise null is passed as
            // the sixth button argument.
            if (grouped1) {
                composer.V(690068081);
                progress = ComposableFactory.composableLambda(-2024022494, new ProgressNoticeContent(p2Subtitle, 2), composer);
                composer.p(false);
            } else {
                composer.V(690392247);
                composer.p(false);
                progress = null;
            }
            ComposableLambda contentLambda = ComposableFactory.composableLambda(638727328, new ComposeContentLambda(state, p1Title, this.expanded, 2), composer);
            // The summary button is clickable through onSummaryClick and obeys the enabled field.
            // Its content lambda reads state, title and expanded.
            ComposeHelper.button(this.onSummaryClick, contentLambda, modClickable, this.enabled, ArrayUtils2.emptyTrailing, progress, null, btnColors, null, null, composer, 24624, 1856);
            // Follows the first row's children. Each of the four layout nodes (the first row here,
            // the second row, the third row and the outer box) is followed by one p(true).
            composer.p(true);
            Modifier bgModOffset4 = c.k(mod1, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            // Only the second row gets backgroundBrush as its background. The third row is built
            // without it.
            Modifier modBg = BaseNode.background(bgModOffset4, this.backgroundBrush);
            DpValue spacing2 = new DpValue(8.0f);
            RowMeasurePolicy rowMp2 = RowLayout.rowMeasurePolicy(spacing2, verticalAlignment, composer, 48);
            int compKey3 = composer.P;
            tf3 compCtx3 = composer.m();
            Modifier modMat3 = u95.D(composer, modBg);
            composer.Z();
            if (composer.O) {
                composer.l(factory1);
            } else {
                composer.i0();
            }
            ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, rowMp2);
            ComposeUpdater.set(composer, ComposeNodeCompanion.setLocalMap, compCtx3);
            if (composer.O || !ChatMessageComposables.safeEquals(composer.K(), Integer.valueOf(compKey3))) {
                ComposeNodeInit.init(compKey3, composer, compKey3, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, modMat3);
            composer.V(866863856);
            // Each ControlSlot ordinal picks one button: 0 and 1 emit an empty group, 2 volume, 3
            // caption, 4 summarize and 5 edit note. Any other ordinal calls Log2.unreachable() and
            // returns null.
            Iterator iter1 = state.secondaryActions.iterator();
            while (true) {
                boolean hasNext1 = iter1.hasNext();
                // Read on every iteration, but because the field is final the value never changes
                // within one pass.
                boolean enabled2 = this.isEnabled;
                if (!hasNext1) {
                    break;
                }
                // Example: ordinal 4 passes the != 0, != 1, != 2 and != 3 tests, fails != 4, and
                // lands in the summarize branch. Ordinal 3 fails != 3 and gets the caption button.
                int branch1 = ((ControlSlot) iter1.next()).ordinal();
                if (branch1 != 0 && branch1 != 1) {
                    if (branch1 != 2) {
                        if (branch1 != 3) {
                            if (branch1 != 4) {
                                if (branch1 != 5) {
                                    composer.V(646335046);
                                    composer.p(false);
                                    Log2.unreachable();
                                    return null;
                                }
                                composer.V(646382250);
                                // Icon is built once and cached
                                StyledSpan editNoteIcon1 = u95.u;
                                // The static field u95.u starts out null. The first pass builds
                                // the vector from the path commands and stores it, and later
                                // passes skip straight to the button.
                                if (editNoteIcon1 == null) {
                                    VectorBuilder builder1 = new VectorBuilder("Filled.EditNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int iconColorId1 = s25.a;
                                    long iconColor1 = ColorTokens.iconColor;
                                    SolidColor solid1 = new SolidColor(iconColor1);
                                    u9 path1 = new u9(18);
                                    path1.X(3.0f, 10.0f);
                                    path1.S(11.0f);
                                    path1.h0(2.0f);
                                    path1.R(3.0f);
                                    path1.g0(10.0f);
                                    path1.q();
                                    path1.X(3.0f, 8.0f);
                                    path1.S(11.0f);
                                    path1.g0(6.0f);
                                    path1.R(3.0f);
                                    path1.g0(8.0f);
                                    path1.q();
                                    path1.X(3.0f, 16.0f);
                                    path1.S(7.0f);
                                    path1.h0(-2.0f);
                                    path1.R(3.0f);
                                    path1.g0(16.0f);
                                    path1.q();
                                    path1.X(18.01f, 12.87f);
                                    path1.W(0.71f, -0.71f);
                                    path1.u(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                                    path1.W(0.71f, 0.71f);
                                    path1.u(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                                    path1.W(-0.71f, 0.71f);
                                    path1.V(18.01f, 12.87f);
                                    path1.q();
                                    path1.X(17.3f, 13.58f);
                                    path1.W(-5.3f, 5.3f);
                                    path1.g0(21.0f);
                                    path1.S(2.12f);
                                    path1.W(5.3f, -5.3f);
                                    path1.V(17.3f, 13.58f);
                                    path1.q();
                                    // The path commands collected in path1.j become one path,
                                    // filled with a solid ColorTokens.iconColor.
                                    VectorBuilder.addPath(builder1, (ArrayList) path1.j, solid1);
                                    editNoteIcon1 = builder1.build();
                                    u95.u = editNoteIcon1;
                                }
                                String label1 = this.primaryText;
                                String clickTitle1 = this.primaryDescription;
                                Clock2 primaryAction = this.primaryAction;
                                // The edit-note button always passes true as its fourth argument.
                                // Its label, description and action come from the primary fields.
                                SessionScreens.actionButton(label1, clickTitle1, editNoteIcon1, true, null, null, primaryAction, composer, 3072, 48);
                                composer.p(false);
                            } else {
                                composer.V(646366257);
                                // The cached field is cast to StyledSpan, so it must hold a
                                // StyledSpan or null; any other type throws ClassCastException
                                // here.
                                StyledSpan summarizeIcon1 = (StyledSpan) TermTopicUtils.cachedIcon;
                                if (summarizeIcon1 == null) {
                                    VectorBuilder builder2 = new VectorBuilder("Filled.Summarize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int iconColorId2 = s25.a;
                                    long iconColor2 = ColorTokens.iconColor;
                                    SolidColor solid2 = new SolidColor(iconColor2);
                                    u9 path2 = new u9(18);
                                    path2.X(15.0f, 3.0f);
                                    path2.R(5.0f);
                                    path2.r(3.9f, 3.0f, 3.01f, 3.9f, 3.01f, 5.0f);
                                    path2.V(3.0f, 19.0f);
                                    path2.u(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                                    path2.R(19.0f);
                                    path2.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                    path2.g0(9.0f);
                                    path2.V(15.0f, 3.0f);
                                    path2.q();
                                    path2.X(8.0f, 17.0f);
                                    path2.u(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                    path2.b0(0.45f, -1.0f, 1.0f, -1.0f);
                                    path2.b0(1.0f, 0.45f, 1.0f, 1.0f);
                                    path2.a0(8.55f, 17.0f, 8.0f, 17.0f);
                                    path2.q();
                                    path2.X(8.0f, 13.0f);
                                    path2.u(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                    path2.b0(0.45f, -1.0f, 1.0f, -1.0f);
                                    path2.b0(1.0f, 0.45f, 1.0f, 1.0f);
                                    path2.a0(8.55f, 13.0f, 8.0f, 13.0f);
                                    path2.q();
                                    path2.X(8.0f, 9.0f);
                                    path2.r(7.45f, 9.0f, 7.0f, 8.55f, 7.0f, 8.0f);
                                    path2.b0(0.45f, -1.0f, 1.0f, -1.0f);
                                    path2.b0(1.0f, 0.45f, 1.0f, 1.0f);
                                    path2.a0(8.55f, 9.0f, 8.0f, 9.0f);
                                    path2.q();
                                    path2.X(14.0f, 10.0f);
                                    path2.g0(4.5f);
                                    path2.W(5.5f, 5.5f);
                                    path2.R(14.0f);
                                    path2.q();
                                    VectorBuilder.addPath(builder2, (ArrayList) path2.j, solid2);
                                    summarizeIcon1 = builder2.build();
                                    TermTopicUtils.cachedIcon = summarizeIcon1;
                                }
                                String desc1 = this.contentDescription;
                                String clickTitle2 = this.secondaryText;
                                Clock2 secondaryAction = this.secondaryAction;
                                // contentDescription fills both of the first two arguments.
                                // isActive is passed unchanged, unlike the !isEnabled used by the
                                // volume and caption buttons.
                                SessionScreens.actionButton(desc1, desc1, summarizeIcon1, this.isActive, null, clickTitle2, secondaryAction, composer, 0, 16);
                                composer.p(false);
                            }
                        } else {
                            composer.V(646349132);
                            // Follows the same lazy pattern, using StateFlows.closedCaptionIcon as
                            // its static holder.
                            StyledSpan captionIcon1 = StateFlows.closedCaptionIcon;
                            if (captionIcon1 == null) {
                                VectorBuilder builder3 = new VectorBuilder("Filled.ClosedCaption", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int iconColorId3 = s25.a;
                                long iconColor3 = ColorTokens.iconColor;
                                SolidColor solid3 = new SolidColor(iconColor3);
                                u9 path3 = new u9(18);
                                path3.X(19.0f, 4.0f);
                                path3.V(5.0f, 4.0f);
                                path3.u(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                path3.h0(12.0f);
                                path3.u(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                                path3.S(14.0f);
                                path3.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path3.V(21.0f, 6.0f);
                                path3.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                path3.q();
                                path3.X(11.0f, 11.0f);
                                path3.V(9.5f, 11.0f);
                                path3.h0(-0.5f);
                                path3.S(-2.0f);
                                path3.h0(3.0f);
                                path3.S(2.0f);
                                path3.V(9.5f, 13.0f);
                                path3.V(11.0f, 13.0f);
                                path3.h0(1.0f);
                                path3.u(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                                path3.V(7.0f, 15.0f);
                                path3.u(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                path3.h0(-4.0f);
                                path3.u(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                path3.S(3.0f);
                                path3.u(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                                path3.h0(1.0f);
                                path3.q();
                                path3.X(18.0f, 11.0f);
                                path3.S(-1.5f);
                                path3.h0(-0.5f);
                                path3.S(-2.0f);
                                path3.h0(3.0f);
                                path3.S(2.0f);
                                path3.V(16.5f, 13.0f);
                                path3.V(18.0f, 13.0f);
                                path3.h0(1.0f);
                                path3.u(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                                path3.S(-3.0f);
                                path3.u(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                path3.h0(-4.0f);
                                path3.u(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                path3.S(3.0f);
                                path3.u(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                                path3.h0(1.0f);
                                path3.q();
                                VectorBuilder.addPath(builder3, (ArrayList) path3.j, solid3);
                                captionIcon1 = builder3.build();
                                StateFlows.closedCaptionIcon = captionIcon1;
                            }
                            String desc2 = this.iconLabel;
                            boolean disabled1 = !enabled2;
                            Boolean selected1 = this.showIndicator;
                            Clock2 indicatorAction = this.onIndicatorClick;
                            // The caption button is the only one given a Boolean fifth argument,
                            // showIndicator, autoboxed. Its click goes to onIndicatorClick.
                            SessionScreens.actionButton(desc2, desc2, captionIcon1, disabled1, selected1, null, indicatorAction, composer, 0, 32);
                            composer.p(false);
                        }
                    } else {
                        composer.V(646335573);
                        // The volume icon comes from a getter rather than an inline build, and is
                        // cast to StyledSpan.
                        StyledSpan soundIcon1 = (StyledSpan) TermTopicUtils.getVolumeUpIcon();
                        String desc3 = this.itemLabel;
                        boolean disabled2 = !enabled2;
                        Clock2 itemAction = this.onItemClick;
                        SessionScreens.actionButton(desc3, desc3, soundIcon1, disabled2, null, null, itemAction, composer, 0, 48);
                        composer.p(false);
                    }
                } else {
                    // Slots with ordinal 0 or 1 produce an empty group and no button.
                    composer.V(646395505);
                    composer.p(false);
                }
            }
            composer.p(false);
            Modifier modHeight1 = d.p(emptyModifier, 24.0f);
            // Appended after the loop, so this node is always the last child of the second row,
            // even when the row has no buttons.
            SupportUtils.emitNode(composer, modHeight1);
            composer.p(true);
            // The third row restarts from d.a, the same base as mod1, and draws no background.
            Modifier bgModOffset5 = c.k(d.a, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            DpValue spacing3 = new DpValue(8.0f);
            RowMeasurePolicy rowMp3 = RowLayout.rowMeasurePolicy(spacing3, verticalAlignment, composer, 48);
            int compKey4 = composer.P;
            tf3 compCtx4 = composer.m();
            Modifier modMat4 = u95.D(composer, bgModOffset5);
            ComposeUiCompanionHolder.companion.getClass();
            ComposeNodeFactory factory2 = ComposeNodeCompanion.constructor;
            composer.Z();
            if (composer.O) {
                composer.l(factory2);
            } else {
                composer.i0();
            }
            ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, rowMp3);
            ComposeUpdater.set(composer, ComposeNodeCompanion.setLocalMap, compCtx4);
            ComposeNodeKey setCompositeKeyHash2 = ComposeNodeCompanion.setCompositeKeyHash;
            if (composer.O || !ChatMessageComposables.safeEquals(composer.K(), Integer.valueOf(compKey4))) {
                ComposeNodeInit.init(compKey4, composer, compKey4, setCompositeKeyHash2);
            }
            ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, modMat4);
            composer.V(1684759960);
            // Each ModeControl mode ordinal picks one button: 0 gives the outlined button, 1 the
            // text button, and 2 through 5 an empty group. Any other ordinal calls
            // Log2.unreachable() and returns null.
            Iterator iter2 = state.primarySlots.iterator();
            while (iter2.hasNext()) {
                int i1 = ((ModeControl) iter2.next()).mode.ordinal();
                if (i1 == 0) {
                    composer.V(-1855097823);
                    // Enabled only when both isEnabled and isLocked are false. Example: isEnabled
                    // false and isLocked true gives true & true & false, which is false.
                    boolean btnEnabled1 = true & (!this.isEnabled);
                    boolean enabled3 = !this.isLocked;
                    btnEnabled1 &= enabled3;
                    Modifier weightRow = d.h(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
                    ContentPadding contentPadding1 = new ContentPadding(10.0f, 0.0f, 10.0f, 0.0f);
                    // The outlined button shows a HintRowLambda over showHint and hintTitle. Its
                    // click goes to firstSection.
                    ComposableLambda content1 = ComposableFactory.composableLambda(-821546696, new HintRowLambda(this.showHint, this.hintTitle), composer);
                    Clock2 action1 = this.firstSection;
                    ComposableFactory.outlinedButton(action1, weightRow, btnEnabled1, null, null, null, contentPadding1, content1, composer, 817889280, 376);
                    composer.p(false);
                } else if (i1 == 1) {
                    composer.V(-1853753012);
                    Modifier weightRow2 = d.h(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
                    ContentPadding contentPadding2 = new ContentPadding(10.0f, 0.0f, 10.0f, 0.0f);
                    // The text button shows hintText through ActionLabelLambda with the constant
                    // 5. Its click goes to secondSection.
                    ComposableLambda content2 = ComposableFactory.composableLambda(680184241, new ActionLabelLambda(this.hintText, 5), composer);
                    Clock2 action2 = this.secondSection;
                    boolean disabled3 = !this.isEnabled;
                    // Passed !isEnabled, without the isLocked check that the outlined button uses.
                    ComposableFactory.textButton(action2, weightRow2, disabled3, null, null, null, null, contentPadding2, content2, composer, 817889280, 376);
                    composer.p(false);
                } else if (i1 != 2 && i1 != 3 && i1 != 4 && i1 != 5) {
                    composer.V(-1860959932);
                    composer.p(false);
                    Log2.unreachable();
                    return null;
                } else {
                    composer.V(-1860872410);
                    composer.p(false);
                }
            }
            composer.p(false);
            // These two p(true) calls follow the third row and then the outer box, matching the
            // two nodes still open.
            composer.p(true);
            composer.p(true);
        } else {
            // When skipped, only composer.P() runs: nothing is emitted and no field is read.
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
