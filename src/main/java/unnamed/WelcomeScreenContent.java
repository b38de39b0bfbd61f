/*
 * Draws a welcome screen as a two-argument composable lambda taking a Composer and changed flags.
 * Variant 0 reads the current AppColors and draws a surface in their background colour, whose
 * content is a variant-1 copy of this lambda carrying the same fields. Any other variant emits one
 * layout node holding, in order, the launcher image, the headline, a subtitle, a trial block
 * chosen from remainingDays and hasTrial, and an action block chosen from showActions, with
 * spacer-style nodes between them. The callbacks are handed on either wrapped in remembered action
 * objects or, for the languages, straight to languageSelector.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import app.galdario.R;

public final class WelcomeScreenContent implements SuspendFunction2 {
    /**
     * Read only when remainingDays is not positive: true then shows nothing, and false shows the
     * no-trial note.
     */
    public final boolean hasTrial;
    public final Callback2 onAction;
    public final Clock2 onPrimary;
    public final Context context;
    public final Clock2 onSecondary;
    /**
     * Used only in variant 1, when the outer node's modifier is built.
     */
    public final InnerPadding state;
    /**
     * 0 selects the outer surface; every other value selects the screen content.
     */
    public final int variant;
    public final LanguageItem firstSlot;
    public final LanguageItem secondSlot;
    public final LanguageItem thirdSlot;
    /**
     * True shows the language selector with the primary button and two text buttons; false shows
     * one button and one text button.
     */
    public final boolean showActions;

    /**
     * A positive count shows a badge; zero or below falls back to hasTrial.
     */
    public final int remainingDays;

    /**
     * variant is the last argument, so the copy made for the surface content passes 1 there.
     */
    public WelcomeScreenContent(InnerPadding state, int remainingDays, boolean hasTrial, boolean showActions, LanguageItem firstSlot, LanguageItem secondSlot, LanguageItem thirdSlot, Callback2 onAction, Clock2 onPrimary, Context context, Clock2 onSecondary, int variant) {
        this.variant = variant;
        this.state = state;
        this.remainingDays = remainingDays;
        this.hasTrial = hasTrial;
        this.showActions = showActions;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.onAction = onAction;
        this.onPrimary = onPrimary;
        this.context = context;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int switchingField = this.variant;
        final Unit unit = Unit.INSTANCE;

        switch (switchingField) {
            case 0: {
                final Composer composer = (Composer) obj;
                // Skips only when the two low flag bits equal 2 and the composer is skipping.
                // Example: flags 2 or 6 may skip, while flags 0, 1 or 3 always draw.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The background colour comes from the AppColors the composer provides at this
                    // point.
                    final AppColors currentColors = (AppColors) composer.consume(AppColorsLocals.localColors);
                    // The content lambda is a fresh variant-1 instance carrying every field, so
                    // the inner screen sees the same values this call was built with.
                    Surfaces.surface(
                            androidx.compose.foundation.layout.d.c,
                            null,
                            currentColors.background,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposableFactory.rememberLambda(
                                    -1337154273,
                                    new WelcomeScreenContent(this.state, this.remainingDays, this.hasTrial,
                                            this.showActions, this.firstSlot, this.secondSlot, this.thirdSlot,
                                            this.onAction, this.onPrimary, this.context, this.onSecondary, 1),
                                    composer),
                            composer,
                            12582918,
                            122
                    );
                }
                return unit;
            }
            default: {
                final Composer composer2 = (Composer) obj;
                // changedFlags is read once and used only for the skip test.
                int changedFlags = ((Integer) obj2).intValue();

                if ((changedFlags & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }

                // state enters variant 1 only here, passed with d.c to c.f; that result goes to
                // c.h with 28 and 24.
                Modifier paddedModifier = androidx.compose.foundation.layout.c.h(
                        androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.c, this.state),
                        28f,
                        24f
                );

                // The measure policy, compound key hash, current locals and materialized modifier
                // are all read before startNode, then written into the node after it.
                MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.columnArrangement, Alignments.columnAlignment, composer2, 48);
                int hash = composer2.compoundKeyHash;
                CompositionContext compositionContext = composer2.currentLocals();
                Modifier composedModifier = ComposedModifier.materialize(composer2, paddedModifier);

                ComposeUiCompanionHolder.companion.getClass();
                ComposeNodeFactory factory = ComposeNodeCompanion.nodeFactory;
                // Opens the outer node; every emit below becomes its child until the matching
                // endGroup(true) at the end of this branch.
                composer2.startNode();

                // On first insertion the node is created from factory; on recomposition the
                // existing node is reused.
                if (composer2.inserting) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }

                // Read the key values, not the local names: SetCompositeKeyHash holds localsKey,
                // SetCompositeKeyHash2 holds keyHashKey, and SetMeasurePolicy2 holds modifierKey.
                ComposeNodeKey SetMeasurePolicy = ComposeNodeCompanion.measurePolicyKey;
                ComposeUpdater.set(composer2, SetMeasurePolicy, boxMeasurePolicy);

                ComposeNodeKey SetCompositeKeyHash = ComposeNodeCompanion.localsKey;
                ComposeUpdater.set(composer2, SetCompositeKeyHash, compositionContext);

                ComposeNodeKey SetCompositeKeyHash2 = ComposeNodeCompanion.keyHashKey;

                // The key hash is written only when inserting or when the remembered value differs
                // from hash, so an unchanged hash is not rewritten on recomposition.
                if (composer2.inserting || !ChatMessageComposables.safeEquals(composer2.rememberedValue(), hash)) {
                    ComposeNodeInit.updateKeyHash(hash, composer2, hash, SetCompositeKeyHash2);
                }

                ComposeNodeKey SetMeasurePolicy2 = ComposeNodeCompanion.modifierKey;
                ComposeUpdater.set(composer2, SetMeasurePolicy2, composedModifier);

                ModifierCompanion fillModifier = ModifierCompanion.INSTANCE;
                // Weighted 1 here and 1.2 after the trial block; these two nodes bracket the
                // image, the text and the trial block inside the outer node.
                SupportUtils.emitNode(composer2, ComposeScope.weight(fillModifier, 1f));

                CompletedState.image(
                        PainterResources.painterResource(R.drawable.ic_launcher_512, composer2),
                        null,
                        androidx.compose.foundation.layout.d.l(fillModifier, 96f),
                        null,
                        null,
                        0.0f,
                        composer2,
                        432,
                        120
                );

                SupportUtils.emitNode(
                        composer2,
                        androidx.compose.foundation.layout.d.f(fillModifier, 24f)
                );

                String headlineText = StringResources.stringResource(R.string.welcome_headline, composer2);
                // The headline passes 0L where the subtitle passes its secondaryText colour, and
                // passes no modifier; only headlineStyle shapes it.
                AppTheme headlineTheme = (AppTheme) composer2.consume(AppThemeLocals.localTheme);
                TextComposable.text(
                        headlineText,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        new ClickTextSpec(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        headlineTheme.headlineStyle,
                        composer2,
                        0,
                        0,
                        65022
                );

                SupportUtils.emitNode(
                        composer2,
                        androidx.compose.foundation.layout.d.f(fillModifier, 12f)
                );

                String subText = StringResources.stringResource(R.string.welcome_sub, composer2);
                AppTheme bodyTheme1 = (AppTheme) composer2.consume(AppThemeLocals.localTheme);
                AppColors localColors1 = (AppColors) composer2.consume(AppColorsLocals.localColors);
                // The subtitle and the no-trial note both take secondaryText and a modifier from
                // d.q with 420; they differ only in text and style.
                long subTextColor = localColors1.secondaryText;

                TextComposable.text(
                        subText,
                        androidx.compose.foundation.layout.d.q(fillModifier, 420f),
                        subTextColor,
                        0L,
                        null,
                        0L,
                        new ClickTextSpec(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyTheme1.bodyStyle,
                        composer2,
                        48,
                        0,
                        65016
                );

                SupportUtils.emitNode(
                        composer2,
                        androidx.compose.foundation.layout.d.f(fillModifier, 20f)
                );

                // Trial block examples: remainingDays 5 shows the badge whatever hasTrial is; 0 or
                // -1 with hasTrial true shows nothing; 0 with hasTrial false shows the no-trial
                // note.
                int savedRemainingDays = this.remainingDays;
                if (savedRemainingDays > 0) {
                    // Each branch opens and closes its own keyed group, the empty one included, so
                    // exactly one group sits here whichever branch runs.
                    composer2.startGroup(628625623);

                    RoundedShape shape = RoundedShapes.defaultShape;
                    // One PercentCorner(50f) serves all four corners of the badge shape.
                    PercentCorner headerColors = new PercentCorner(50f);
                    RoundedShape roundedShape = new RoundedShape(headerColors, headerColors, headerColors, headerColors);

                    AppColors localColors2 = (AppColors) composer2.consume(AppColorsLocals.localColors);
                    long badgeColor = localColors2.badgeBackground;

                    // CountBadgeContent gets the day count, and the badge colour comes from
                    // badgeBackground.
                    SuspendFunction2 badgeComposable = new CountBadgeContent(savedRemainingDays, 3, (byte) 0);

                    Surfaces.surface(
                            null,
                            roundedShape,
                            badgeColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposableFactory.rememberLambda(991920843, badgeComposable, composer2),
                            composer2,
                            12582912,
                            121
                    );

                    composer2.endGroup(false);
                } else if (this.hasTrial) {

                    composer2.startGroup(629623885);
                    // An empty group: with no remaining days and a trial, nothing is drawn, but
                    // the group keeps its place.
                    composer2.endGroup(false);
                } else {

                    composer2.startGroup(629255264);

                    // The no-trial note is styled with noteStyle rather than bodyStyle.
                    String subText2 = StringResources.stringResource(R.string.welcome_body_no_trial, composer2);
                    AppTheme bodyTheme2 = (AppTheme) composer2.consume(AppThemeLocals.localTheme);
                    AppColors localColors3 = (AppColors) composer2.consume(AppColorsLocals.localColors);
                    long subTextColor2 = localColors3.secondaryText;

                    TextComposable.text(
                            subText2,
                            androidx.compose.foundation.layout.d.q(fillModifier, 420f),
                            subTextColor2,
                            0L,
                            null,
                            0L,
                            new ClickTextSpec(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodyTheme2.noteStyle,
                            composer2,
                            48,
                            0,
                            65016
                    );

                    composer2.endGroup(false);
                }

                SupportUtils.emitNode(composer2, ComposeScope.weight(fillModifier, 1.2f));

                // context and onSecondary are read once here and shared by both action blocks.
                Context context = this.context;
                Clock2 onSecondary = this.onSecondary;
                // EMPTY marks a remembered slot with nothing stored yet; each remembered action
                // below is built when it sees this value.
                EmptyKey clockEmptyKey = ComposeEmptyKeys.EMPTY;

                // Each action block sits in a group with its own key, so the two blocks never
                // share a group.
                if (this.showActions) {
                    composer2.startGroup(629752008);

                    LanguageItem firstSlot = this.firstSlot;
                    LanguageItem secondSlot = this.secondSlot;
                    LanguageItem thirdSlot = this.thirdSlot;
                    Callback2 onAction = this.onAction;

                    Modifier actionsAreaModifier = androidx.compose.foundation.layout.d.q(fillModifier, 420f);

                    // The three LanguageItem slots and onAction go to languageSelector unchanged.
                    AlignmentCompanion.languageSelector(
                            firstSlot,
                            secondSlot,
                            thirdSlot,
                            onAction,
                            actionsAreaModifier,
                            composer2,
                            24576,
                            0
                    );

                    SupportUtils.emitNode(
                            composer2,
                            androidx.compose.foundation.layout.d.f(fillModifier, 10f)
                    );

                    Clock2 onPrimary = this.onPrimary;
                    // Rebuilt only when onPrimary or onSecondary changes or nothing is remembered yet.
                    boolean changedOnPrimary = composer2.changed(onPrimary) | composer2.changed(onSecondary);
                    Object specialActionClickContinuation = composer2.rememberedValue();

                    if (changedOnPrimary || specialActionClickContinuation == clockEmptyKey) {
                        // PairedClickAction receives onSecondary before onPrimary.
                        specialActionClickContinuation = new PairedClickAction(onSecondary, onPrimary, 1);
                        composer2.updateRememberedValue(specialActionClickContinuation);
                    }

                    Modifier actionsRowFullModifier = androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.d.a, 420f),
                            52f
                    );

                    ButtonStyleSet primaryButtonMethod = ButtonStyles.defaults;

                    int buttonJsonBytesIndex = 805306416;

                    // Of the buttons drawn here, only this one gets explicit colours:
                    // BrandColors.primary with BrandColors.onPrimary.
                    ComposableFactory.button(
                            (Clock2) specialActionClickContinuation,
                            actionsRowFullModifier,
                            false,
                            null,
                            ButtonStyles.colors(BrandColors.primary, BrandColors.onPrimary, composer2),
                            null,
                            null,
                            null,
                            ComposedModifier.primaryButtonLabel,
                            composer2,
                            buttonJsonBytesIndex,
                            492
                    );

                    SupportUtils.emitNode(
                            composer2,
                            androidx.compose.foundation.layout.d.f(fillModifier, 6f)
                    );

                    // The button row is a second node built the same way as the outer one, with
                    // its own measure policy, key hash, locals and modifier, but the same factory
                    // and keys.
                    RowMeasurePolicy rowMeasureLambda = RowLayout.rowMeasurePolicy(
                            AlignmentCompanion.rowArrangement,
                            Alignments.rowAlignment,
                            composer2,
                            0
                    );

                    // The row's key hash is taken before its startNode, as for the outer node.
                    int rowKeyHash = composer2.compoundKeyHash;
                    CompositionContext rowCompositionContext = composer2.currentLocals();
                    Modifier rowFillModifier = ComposedModifier.materialize(composer2, fillModifier);

                    composer2.startNode();

                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }

                    ComposeUpdater.set(composer2, SetMeasurePolicy, rowMeasureLambda);

                    ComposeUpdater.set(composer2, SetCompositeKeyHash, rowCompositionContext);

                    if (composer2.inserting || !ChatMessageComposables.safeEquals(composer2.rememberedValue(), rowKeyHash)) {
                        ComposeNodeInit.updateKeyHash(rowKeyHash, composer2, rowKeyHash, SetCompositeKeyHash2);
                    }

                    ComposeUpdater.set(composer2, SetMeasurePolicy2, rowFillModifier);

                    // This group holds only the first text button and its remembered action, which
                    // is rebuilt when the context instance changes.
                    composer2.startGroup(-1768318203);
                    boolean changedContextChild = composer2.changedInstance(context);

                    Object onShareContinuation = composer2.rememberedValue();
                    if (changedContextChild || onShareContinuation == clockEmptyKey) {
                        onShareContinuation = new ContextClickAction(onSecondary, context, 0);
                        composer2.updateRememberedValue(onShareContinuation);
                    }

                    ComposableFactory.textButton(
                            (Clock2) onShareContinuation,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposedModifier.firstTextButtonLabel,
                            composer2,
                            805306368,
                            510
                    );

                    composer2.endGroup(false);

                    // No key is checked, so this action is created on first composition and reused
                    // afterwards.
                    Object onCloseContinuation = composer2.rememberedValue();
                    if (onCloseContinuation == clockEmptyKey) {
                        onCloseContinuation = new SingleClickAction(1, onSecondary);
                        composer2.updateRememberedValue(onCloseContinuation);
                    }

                    // The second text button lies outside the inner group, directly in the row
                    // node.
                    ComposableFactory.textButton(
                            (Clock2) onCloseContinuation,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposedModifier.secondTextButtonLabel,
                            composer2,
                            805306374,
                            510
                    );

                    // endGroup(true) closes the row node, and the next call closes the showActions
                    // group; the closing order must mirror the opening order.
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                } else {

                    // Fallback block: one button whose remembered ContextClickAction takes third
                    // argument 1 where the row's first text button uses 0, then a text button that
                    // gets onSecondary directly.
                    composer2.startGroup(631403874);

                    boolean changedContext = composer2.changedInstance(context);

                    Object onShareContinuationNoTrial = composer2.rememberedValue();
                    if (changedContext || onShareContinuationNoTrial == clockEmptyKey) {
                        onShareContinuationNoTrial = new ContextClickAction(onSecondary, context, 1);
                        composer2.updateRememberedValue(onShareContinuationNoTrial);
                    }

                    Modifier shareButtonModifier = androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.d.a, 420f),
                            52f
                    );

                    ComposableFactory.button(
                            (Clock2) onShareContinuationNoTrial,
                            shareButtonModifier,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposedModifier.fallbackButtonLabel,
                            composer2,
                            805306416,
                            508
                    );

                    SupportUtils.emitNode(
                            composer2,
                            androidx.compose.foundation.layout.d.f(fillModifier, 6f)
                    );

                    // onSecondary goes straight to the text button, with no remembered wrapper.
                    ComposableFactory.textButton(
                            onSecondary,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ComposedModifier.fallbackTextButtonLabel,
                            composer2,
                            805306374,
                            510
                    );

                    composer2.endGroup(false);
                }

                // This is the last child of the outer node.
                SupportUtils.emitNode(
                        composer2,
                        androidx.compose.foundation.layout.d.f(fillModifier, 28f)
                );

                // Closes the outer node opened before the image; nothing is emitted after it in
                // this lambda.
                composer2.endGroup(true);
                return unit;
            }
        }
    }
}
