/*
 * Renders one of several Compose UI bodies, or in one case starts background work, from a single
 * three-argument lambda object. An integer case identifier, fixed when the object is built, picks
 * the behavior. Each constructor stores five captured values in the slots arg0 to arg4, and
 * invoke() casts those slots back to the types its case expects, so the slot a constructor writes
 * must match the slot its case reads. The composable cases treat the second argument as the
 * Composer and the third as change flags, skip work when allowed, and otherwise emit layout nodes
 * and remember callback objects in the composer's slot table. The order of remembered values and
 * groups within each case is positional and must stay the same between compositions.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.List;
import java.util.Map;

/**
 * Implements the three-argument ComposeLambda; an instance holds exactly one caseId, so each body
 * a caller needs comes from its own instance.
 */
public final class ComposableLambdaBody implements ComposeLambda {
    /**
     * The five captured values are untyped and mean different things per caseId. Constructors do
     * not always store parameters in argument order; for example, the grammar-settings constructor
     * puts the Context in arg2 and the dismiss callback in arg1.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    // Selects which body invoke() renders.
    public final int caseId;

    /**
     * Fixes caseId to 6, the share-link body. Case 6 reads arg0 as the settings, arg1 as the close
     * callback, arg2 as the Context, arg3 as the failure flag state and arg4 as the reload
     * trigger, which matches the slots written here.
     */
    public ComposableLambdaBody(GrammarCheckSettings grammar, Context context, Clock2 onDismiss, ValueState casingEnabledState, ReloadTrigger onCasingChanged) {
        this.caseId = 6;
        this.arg0 = grammar;
        this.arg2 = context;
        this.arg1 = onDismiss;
        this.arg3 = casingEnabledState;
        this.arg4 = onCasingChanged;
    }

    /**
     * General constructor: the five values go to arg0 through arg4 in parameter order, and
     * caseIndex picks the body. The caller must pass objects matching that case's casts, or
     * invoke() throws ClassCastException on the first mismatched cast.
     */
    public ComposableLambdaBody(Object dispatchers, Object imageBytes, Object llmRepository, Object context, Object onResult, int caseIndex) {
        this.caseId = caseIndex;
        this.arg0 = dispatchers;
        this.arg1 = imageBytes;
        this.arg2 = llmRepository;
        this.arg3 = context;
        this.arg4 = onResult;
    }

    /**
     * Like the general constructor, except that result goes to arg4 and error goes to arg3. Error
     * is the only parameter typed ValueState; the others are unchecked until invoke() casts them.
     */
    public ComposableLambdaBody(Object onDismiss, Object mode, Object translations, Object result, ValueState error, int caseIndex) {
        this.caseId = caseIndex;
        this.arg0 = onDismiss;
        this.arg1 = mode;
        this.arg2 = translations;
        this.arg4 = result;
        this.arg3 = error;
    }

    /**
     * Fixes caseId to 3. Case 3 wires arg1 (selectedMode) to the filled primary button, arg2
     * (onCustomSelected) to the first outlined button and arg0 (onLanguageModesSelected) to the
     * second outlined button. It uses arg3 as the text callback and arg4 as the string that
     * callback receives.
     */
    public ComposableLambdaBody(Clock2 selectedMode, Clock2 onCustomSelected, Clock2 onLanguageModesSelected, Callback2 onGeneralModeSelected, String query) {
        this.caseId = 3;
        this.arg1 = selectedMode;
        this.arg2 = onCustomSelected;
        this.arg0 = onLanguageModesSelected;
        this.arg3 = onGeneralModeSelected;
        this.arg4 = query;
    }

    /**
     * Fixes caseId to 4. The parameter named context goes to arg3, which case 4 reads as the input
     * text state that enables submit. captchaResult goes to arg2, read as the second state handed
     * to the submit action. autoApplyOnStartState in arg4 is the visibility state that both
     * buttons' actions capture.
     */
    public ComposableLambdaBody(ComposeLambda actionButton, SectionKind defaultGrammarChecker, ValueState context, ValueState captchaResult, ValueState autoApplyOnStartState) {
        this.caseId = 4;
        this.arg0 = actionButton;
        this.arg1 = defaultGrammarChecker;
        this.arg2 = captchaResult;
        this.arg3 = context;
        this.arg4 = autoApplyOnStartState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        int caseId = this.caseId;
        // Bare modifier that case 4's buttons and case 5's menu items size from.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Value the composer returns from rememberedValue() for a slot never written. Comparing
        // against it is how each case builds a remembered object only on first composition, or
        // again when one of its keys changed.
        EmptySlot empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // Cases 0 to 7 have explicit bodies. Any other caseId, for example 8, falls to the default
        // language-picker body rather than failing.
        switch (caseId) {
            case 0:
                {
                    List list = (List) arg0;
                    Clock2 clock2 = (Clock2) arg1;
                    Clock2 clock22 = (Clock2) arg2;
                    ValueState valueState = (ValueState) arg3;
                    CallbackState callbackState = (CallbackState) arg4;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // When the change flags permit and the composer is skipping, the whole body is
                    // skipped and the previous composition's nodes remain; otherwise every node
                    // below is emitted again.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // Outer column modifier, padded at the bottom by 24; the column stacks
                        // children from the top and aligns them to the start.
                        Modifier bottomPadded = PaddingKt.k(companion, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(AlignmentCompanion.TOP, Alignments.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, bottomPadded);
                        ComposeNodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        // Opens the column's reusable layout node. On first insertion a node is
                        // created from the factory; on later compositions the existing node is
                        // reused, and the setters below write the measure policy, locals and
                        // modifier into it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
                        Updater.set(composer, setLocalMap, localMap);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        // The composite key hash is pushed into the node when it is newly inserted
                        // or when the remembered hash no longer matches the current one.
                        if (composer.inserting || !Commons.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                        Updater.set(composer, setModifier, materialized);
                        String title = StringResources.stringResource(R.string.languages_to_detect, composer);
                        CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle titleStyle = ((AppTheme) composer.consume(typographyLocal)).titleMedium;
                        TextKt.text(title, PaddingKt.h(companion, 20.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 48, 0, 65532);
                        FillElement fillMaxWidth = SizeKt.a;
                        // Click handler for the whole auto-detect row. It is remembered without
                        // keys, so it is built once and keeps the valueState captured at first
                        // composition.
                        Object autoClick = composer.rememberedValue();
                        if (autoClick == empty) {
                            autoClick = new StateLambda(valueState, 7);
                            composer.updateRememberedValue(autoClick);
                        }
                        // The row fills the width and becomes clickable with the remembered
                        // handler, and padding of 20 and 8 is applied after the clickable, so the
                        // padded area sits inside the click target.
                        Modifier autoRowModifier = PaddingKt.h(ClickableKt.d(fillMaxWidth, false,
                                null, null, (Clock2) autoClick, 7), 20.0F, 8.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        HorizontalArrangement start = AlignmentCompanion.START;
                        RowMeasurePolicy autoRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int autoKeyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap autoLocalMap = composer.currentLocalMap();
                        Modifier autoMaterialized = ComposedModifier.materialize(composer, autoRowModifier);
                        // Second reusable node, for the auto row, nested inside the still-open
                        // column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, autoRowPolicy);
                        Updater.set(composer, setLocalMap, autoLocalMap);
                        if (composer.inserting || !Commons.areEqual(composer.rememberedValue(), autoKeyHash)) {
                            KeyHashUpdater.apply(autoKeyHash, composer, autoKeyHash, setKeyHash);
                        }
                        Updater.set(composer, setModifier, autoMaterialized);
                        // The auto radio is selected when valueState holds true. The restrict
                        // radio below reads the negation, so exactly one of the two is selected
                        // for any value; for example, true selects auto and false selects
                        // restrict.
                        boolean booleanValue = (Boolean) valueState.getValue();
                        // Selection handler for the auto radio, built once on first composition
                        // with its own remembered slot, separate from the row's click handler.
                        Object autoSelect = composer.rememberedValue();
                        if (autoSelect == empty) {
                            autoSelect = new StateLambda(valueState, 8);
                            composer.updateRememberedValue(autoSelect);
                        }
                        RadioButtonKt.radioButton(booleanValue, (Clock2) autoSelect, null, false, null, composer, 48, 60);
                        SpacerKt.spacer(composer, SizeKt.p(companion, 8.0F));
                        TextKt.text(StringResources.stringResource(R.string.all_languages_auto, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                        // Closes the auto row node. It must end before the restrict row starts, or
                        // the restrict row would be created as a child of the auto row instead of
                        // a sibling.
                        composer.end(true);
                        // Row click handler for the restrict option, built once on first
                        // composition like the auto row's handler.
                        Object restrictClick = composer.rememberedValue();
                        if (restrictClick == empty) {
                            restrictClick = new StateLambda(valueState, 9);
                            composer.updateRememberedValue(restrictClick);
                        }
                        Modifier restrictRowModifier = PaddingKt.h(ClickableKt.d(fillMaxWidth, false,
                                null, null, (Clock2) restrictClick, 7), 20.0F, 8.0F);
                        RowMeasurePolicy restrictRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int restrictKeyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap restrictLocalMap = composer.currentLocalMap();
                        Modifier restrictMaterialized = ComposedModifier.materialize(composer, restrictRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, restrictRowPolicy);
                        Updater.set(composer, setLocalMap, restrictLocalMap);
                        if (composer.inserting || !Commons.areEqual(composer.rememberedValue(), restrictKeyHash)) {
                            KeyHashUpdater.apply(restrictKeyHash, composer, restrictKeyHash, setKeyHash);
                        }
                        Updater.set(composer, setModifier, restrictMaterialized);
                        // Negates the same state as the auto radio; with valueState false,
                        // restricted is true and this radio shows as selected.
                        boolean restricted = !(Boolean) valueState.getValue();
                        Object restrictSelect = composer.rememberedValue();
                        if (restrictSelect == empty) {
                            restrictSelect = new StateLambda(valueState, 10);
                            composer.updateRememberedValue(restrictSelect);
                        }
                        RadioButtonKt.radioButton(restricted, (Clock2) restrictSelect, null, false, null, composer, 48, 60);
                        SpacerKt.spacer(composer, SizeKt.p(companion, 8.0F));
                        TextKt.text(StringResources.stringResource(R.string.restrict_to_selected, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 131070);
                        // Closes the restrict row node, returning to the column for the divider
                        // and list.
                        composer.end(true);
                        SharedComposables.divider(null, 0.0F, 0L, composer, 0, 7);
                        // Weight 1 lets the language list take the vertical space left in the
                        // column after the title, the rows, the note and the button.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                        // The list's selection handler is built once from the selected-language
                        // state and the auto flag. On later compositions the else branch only
                        // fills the local that the confirm action needs, so both branches leave
                        // selectedLanguages equal to callbackState.
                        Object selectionHandler = composer.rememberedValue();
                        CallbackState selectedLanguages;
                        if (selectionHandler == empty) {
                            selectionHandler = new SelectionHandler(selectedLanguages = callbackState, 6, valueState);
                            composer.updateRememberedValue(selectionHandler);
                        } else {
                            selectedLanguages = callbackState;
                        }
                        LanguageListKt.languageList(element, null, null, false, null, null, null, false, (Callback2) selectionHandler, composer, 100663296, 254);
                        String note = StringResources.stringResource(R.string.applies_immediately, composer);
                        TextStyle noteStyle = ((AppTheme) composer.consume(typographyLocal)).bodySmall;
                        long noteColor = ((AppColors) composer.consume(ColorLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant;
                        TextKt.text(note, PaddingKt.h(companion, 20.0F, 8.0F), noteColor, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, noteStyle, composer, 48, 0, 65528);
                        // The confirm action is rebuilt whenever the list instance or either
                        // callback changes, so it always holds the current ones. The two states
                        // are captured but are not keys.
                        boolean changed = composer.changedInstance(list) | composer.changed(clock2) | composer.changed(clock22);
                        Object confirm = composer.rememberedValue();
                        if (changed || confirm == empty) {
                            confirm = new ActionLambda(selectedLanguages, list, clock2, clock22, valueState, 3);
                            composer.updateRememberedValue(confirm);
                        }
                        // Full-width confirm button padded by 20, placed last in the column below
                        // the note.
                        ComposableFactory.button((Clock2) confirm, PaddingKt.i(fillMaxWidth, 20.0F, 0.0F, 2), false, null, null,
                                null, null, null, ButtonContents.CONFIRM, composer, 805306416, 508);
                        // Closes the outer column node opened at the start of this case.
                        composer.end(true);
                    }
                    return unit;
                }
            case 1:
                {
                    LibrarySearchResult state = (LibrarySearchResult) arg0;
                    AutoVoiceSession viewModel = (AutoVoiceSession) arg1;
                    GaldaRioApp app = (GaldaRioApp) arg2;
                    ValueProvider listState = (ValueProvider) arg4;
                    ValueState flagState = (ValueState) arg3;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the list state during composition, so a change to that state
                        // recomposes this body with the new list.
                        List value = (List) listState.getValue();
                        // Each view-model callback below is a bound method reference with its own
                        // remembered slot, rebuilt only when the viewModel instance changes. For
                        // example, replacing the view model rebuilds all nine references on the
                        // next composition, while the same instance reuses them.
                        boolean targetChanged = composer.changedInstance(viewModel);
                        Object setTarget = composer.rememberedValue();
                        if (targetChanged || setTarget == empty) {
                            setTarget = new UnaryMethodRef(1, viewModel, AutoVoiceSession.class, "setTargetLanguage", "setTargetLanguage(Ljava/lang/String;)V",
                                    0, 11);
                            composer.updateRememberedValue(setTarget);
                        }
                        // The remembered object is cast through MethodReference to the callback
                        // type the panel parameter expects.
                        Callback2 onTargetLanguage = (Callback2) (MethodReference) setTarget;
                        boolean pairChanged = composer.changedInstance(viewModel);
                        Object setPair = composer.rememberedValue();
                        if (pairChanged || setPair == empty) {
                            setPair = new BinaryMethodRef(2, viewModel, AutoVoiceSession.class, "setConversationPair",
                                    "setConversationPair(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                            composer.updateRememberedValue(setPair);
                        }
                        BiCallback onConversationPair = (BiCallback) (MethodReference) setPair;
                        boolean swapChanged = composer.changedInstance(viewModel);
                        Object swapPair = composer.rememberedValue();
                        if (swapChanged || swapPair == empty) {
                            swapPair = new BinaryMethodRef(2, viewModel, AutoVoiceSession.class, "swapConversationPair",
                                    "swapConversationPair(Ljava/lang/String;Ljava/lang/String;)V", 0, 3);
                            composer.updateRememberedValue(swapPair);
                        }
                        BiCallback onSwapPair = (BiCallback) (MethodReference) swapPair;
                        boolean recentChanged = composer.changedInstance(viewModel);
                        Object recentPair = composer.rememberedValue();
                        if (recentChanged || recentPair == empty) {
                            recentPair = new BinaryMethodRef(2, viewModel, AutoVoiceSession.class, "applyRecentConversationPair",
                                    "applyRecentConversationPair(Ljava/lang/String;Ljava/lang/String;)V", 0, 4);
                            composer.updateRememberedValue(recentPair);
                        }
                        BiCallback onRecentPair = (BiCallback) (MethodReference) recentPair;
                        boolean enableChanged = composer.changedInstance(viewModel);
                        Object enableAuto = composer.rememberedValue();
                        if (enableChanged || enableAuto == empty) {
                            enableAuto = new NullaryMethodRef(0, viewModel, AutoVoiceSession.class, "enableAutomaticLanguageMode",
                                    "enableAutomaticLanguageMode()V", 0, 10);
                            composer.updateRememberedValue(enableAuto);
                        }
                        Clock2 onEnableAuto = (Clock2) (MethodReference) enableAuto;
                        boolean disableChanged = composer.changedInstance(viewModel);
                        Object disableAuto = composer.rememberedValue();
                        if (disableChanged || disableAuto == empty) {
                            disableAuto = new NullaryMethodRef(0, viewModel, AutoVoiceSession.class, "disableAutomaticLanguageMode",
                                    "disableAutomaticLanguageMode()V", 0, 11);
                            composer.updateRememberedValue(disableAuto);
                        }
                        Clock2 onDisableAuto = (Clock2) (MethodReference) disableAuto;
                        boolean lockChanged = composer.changedInstance(viewModel);
                        Object lockMode = composer.rememberedValue();
                        if (lockChanged || lockMode == empty) {
                            lockMode = new NullaryMethodRef(0, viewModel, AutoVoiceSession.class, "lockCurrentLanguageMode", "lockCurrentLanguageMode()V", 0,
                                    12);
                            composer.updateRememberedValue(lockMode);
                        }
                        Clock2 onLock = (Clock2) (MethodReference) lockMode;
                        boolean unlockChanged = composer.changedInstance(viewModel);
                        Object unlockMode = composer.rememberedValue();
                        if (unlockChanged || unlockMode == empty) {
                            unlockMode = new NullaryMethodRef(0, viewModel, AutoVoiceSession.class, "unlockCurrentLanguageMode", "unlockCurrentLanguageMode()V",
                                    0, 13);
                            composer.updateRememberedValue(unlockMode);
                        }
                        Clock2 onUnlock = (Clock2) (MethodReference) unlockMode;
                        boolean restoreChanged = composer.changedInstance(viewModel);
                        Object restoreTarget = composer.rememberedValue();
                        if (restoreChanged || restoreTarget == empty) {
                            restoreTarget = new NullaryMethodRef(0, viewModel, AutoVoiceSession.class, "restoreTargetLanguage", "restoreTargetLanguage()V", 0, 14);
                            composer.updateRememberedValue(restoreTarget);
                        }
                        Clock2 onRestoreTarget = (Clock2) (MethodReference) restoreTarget;
                        // The open-app action captures both the search state and the app object,
                        // so a change to either instance rebuilds it.
                        boolean appChanged = composer.changedInstance(state) | composer.changedInstance(app);
                        Object appAction = composer.rememberedValue();
                        if (appChanged || appAction == empty) {
                            appAction = new AppAction(state, 11, app);
                            composer.updateRememberedValue(appAction);
                        }
                        Clock2 onOpenApp = (Clock2) appAction;
                        // The toggle for flagState has no keys and is built once on first
                        // composition.
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            toggle = new StateSetter(flagState, 1);
                            composer.updateRememberedValue(toggle);
                        }
                        // Passes the current list, a false flag and all callbacks to the chat
                        // panel; nothing in this case emits layout nodes of its own.
                        ChatPanelContentKt.content(state, value, false, onTargetLanguage, onConversationPair, onSwapPair, onRecentPair, onEnableAuto,
                                onDisableAuto, onLock, onUnlock, onRestoreTarget, onOpenApp, (Clock2) toggle, composer, 0, 4);
                    }
                    return unit;
                }
            case 2:
                {
                    Callback2 titleOf = (Callback2) arg0;
                    Mode mode = (Mode) arg1;
                    ReportTemplate language = (ReportTemplate) arg2;
                    Map map = (Map) arg3;
                    String text = (String) arg4;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Column that fills the available size with padding 14 and spaces its
                        // children 8 apart.
                        Modifier padded = PaddingKt.g(SizeKt.a, 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F), Alignments.START, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, padded);
                        ComposeNodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, columnPolicy);
                        Updater.set(composer, UiNodeCompanion.SET_LOCAL_MAP, localMap);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        if (composer.inserting || !Commons.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
                        // The title is computed by calling titleOf with the mode on every
                        // composition; the result is not remembered.
                        String title = (String) titleOf.invoke(mode);
                        // Style is derived from the theme's titleMedium through copy, and the text
                        // call sets a normal font weight on top of it.
                        TextStyle style = TextStyle.copy(((AppTheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium, 0L, 0L, null, null, 0L, 0L, null, 16711679);
                        TextKt.text(title, null, 0L, 0L, FontWeight.NORMAL, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502);
                        // The details model is built from the template, mode, map and text on
                        // every composition and handed straight to the details composable.
                        Commons.modeDetails(ModeInfo.create(language, mode, map, text), composer, 0);
                        composer.end(true);
                    }
                    return unit;
                }
            case 3:
                {
                    Clock2 onPrimary = (Clock2) arg1;
                    Clock2 onSecondary = (Clock2) arg2;
                    Clock2 onTertiary = (Clock2) arg0;
                    Callback2 onText = (Callback2) arg3;
                    String text = (String) arg4;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The three fixed-label buttons take their callbacks directly, so no
                        // remembered wrapper is needed for them.
                        ComposableFactory.button(onPrimary, null, false, null, null, null, null, null, Commons.PRIMARY_ACTION_LABEL, composer, 805306368, 510);
                        ComposableFactory.outlinedButton(onSecondary, null, false, null, null, null, null, Commons.SECONDARY_ACTION_LABEL, composer, 805306368, 510);
                        ComposableFactory.outlinedButton(onTertiary, null, false, null, null, null, null, Commons.TERTIARY_ACTION_LABEL, composer, 805306368, 510);
                        // The text action is rebuilt when the callback or the text changes; for
                        // example, the text changing from "a" to "ab" yields a new action that
                        // passes "ab".
                        boolean changed = composer.changed(onText) | composer.changed(text);
                        Object textAction = composer.rememberedValue();
                        if (changed || textAction == empty) {
                            textAction = new TextAction(2, text, onText);
                            composer.updateRememberedValue(textAction);
                        }
                        BottomSheetComposable.button((Clock2) textAction, null, false, null, Commons.EXTRA_ACTION_LABEL, composer, 196608, 30);
                    }
                    return unit;
                }
            case 4:
                {
                    ComposeLambda content = (ComposeLambda) arg0;
                    SectionKind mode = (SectionKind) arg1;
                    ValueProvider input = (ValueState) arg3;
                    ValueState secondState = (ValueState) arg2;
                    ValueState visibleState = (ValueState) arg4;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Submit is enabled only when StringUtil.isBlank reports the input text as
                        // not blank; the value is read during composition, so typing recomposes
                        // and updates it.
                        boolean enabled = !StringUtil.isBlank((String) input.getValue());
                        Modifier minWidth = SizeKt.h(modifier, 48.0F, 0.0F, 2);
                        // Keys of the submit action are the content lambda, the mode's ordinal,
                        // the input state and the second state. visibleState is captured but is
                        // not a key.
                        boolean changed = composer.changed(content) | composer.changedInt(mode.ordinal()) | composer.changed(input) | composer.changed(secondState);
                        Object submit = composer.rememberedValue();
                        if (changed || submit == empty) {
                            submit = new ActionLambda(content, mode, visibleState, input, secondState, 7);
                            composer.updateRememberedValue(submit);
                        }
                        ComposableFactory.button((Clock2) submit, minWidth, enabled, null, null, null, null, null, Commons.SUBMIT_LABEL, composer, 805306416, 504);
                        // The cancel action for visibleState has no keys and is built once.
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateSetter(visibleState, 23);
                            composer.updateRememberedValue(dismiss);
                        }
                        ComposableFactory.textButton((Clock2) dismiss, SizeKt.h(modifier, 48.0F, 0.0F, 2), false, null, null,
                                null, Commons.CANCEL_LABEL, composer, 805306422, 508);
                    }
                    return unit;
                }
            case 5:
                {
                    Callback2 onSelect = (Callback2) arg0;
                    Callback2 labelOf = (Callback2) arg1;
                    ReportTemplate current = (ReportTemplate) arg2;
                    Callback2 descriptionOf = (Callback2) arg4;
                    ValueState menuState = (ValueState) arg3;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // One menu item per ReportTemplate entry, in entry order. Because the
                        // entry list is fixed, each iteration occupies the same remembered slots
                        // on every composition.
                        for (ReportTemplate option : (Iterable<ReportTemplate>) ReportTemplate.ENTRIES) {
                            // The item label is a remembered composable lambda under a constant
                            // key. It captures the label and description functions, this option
                            // and the current selection.
                            LambdaContent label = ComposableFactory.rememberLambda(563022554, new OptionContent(labelOf, option, current, descriptionOf, 4), composer);
                            // The select action is rebuilt when onSelect changes or when the
                            // option at this position has a different ordinal. It also captures
                            // menuState.
                            boolean changed = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                            Object select = composer.rememberedValue();
                            if (changed || select == empty) {
                                select = new SelectAction(onSelect, option, menuState, 10);
                                composer.updateRememberedValue(select);
                            }
                            ButtonKt.menuItem(label, (Clock2) select, SizeKt.h(modifier, 56.0F, 0.0F, 2), null, null,
                                    false, null, null, composer, 390, 504);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    GrammarCheckSettings settings = (GrammarCheckSettings) arg0;
                    Context context = (Context) arg2;
                    Clock2 onClose = (Clock2) arg1;
                    ValueProvider failedState = (ValueState) arg3;
                    ReloadTrigger reloadTrigger = (ReloadTrigger) arg4;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillMaxWidth = SizeKt.a;
                        // The column scrolls vertically with a remembered scroll state, so the
                        // scroll position persists across recompositions, and is padded by 20 and
                        // 8 inside the scroll.
                        Modifier scrollable = PaddingKt.h(ScrollKt.verticalScroll(fillMaxWidth, ScrollKt.rememberScrollState(composer)), 20.0F, 8.0F);
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(AlignmentCompanion.TOP, centerHorizontally, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, scrollable);
                        ComposeNodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, columnPolicy);
                        Updater.set(composer, UiNodeCompanion.SET_LOCAL_MAP, localMap);
                        NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        if (composer.inserting || !Commons.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
                        String referralLink;
                        // Settings may be null, and then there is no referral link.
                        if (settings != null) {
                            referralLink = settings.link;
                        } else {
                            referralLink = null;
                        }
                        // Link choice: a referral link from settings wins; otherwise a failure
                        // yields a fixed non-referral fallback link; otherwise there is no link.
                        // For example, null settings with failedState true give the fallback, and
                        // null settings with failedState false give null.
                        boolean booleanValue = (Boolean) failedState.getValue();
                        ShareLink shareLink;
                        if (referralLink != null) {
                            shareLink = new ShareLink(referralLink, true);
                        } else if (booleanValue) {
                            shareLink = new ShareLink("https://share.example/", false);
                        } else {
                            shareLink = null;
                        }
                        String title = StringResources.stringResource(R.string.referral_share_title, composer);
                        CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle titleStyle = ((AppTheme) composer.consume(typographyLocal)).headlineSmall;
                        TextKt.text(title, null, 0L, 0L, FontWeight.MEDIUM, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 64990);
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // Three exclusive replace groups with distinct keys pick the line under
                        // the title: benefit text for a referral link, unavailable text on
                        // failure, otherwise an empty group. The empty group keeps the group
                        // structure the same across branches.
                        if (shareLink != null && shareLink.isReferral) {
                            composer.startReplaceGroup(-1244623154);
                            String benefit = StringResources.stringResource(R.string.referral_share_benefit, composer);
                            TextStyle benefitStyle = ((AppTheme) composer.consume(typographyLocal)).bodyLarge;
                            long benefitColor = ((AppColors) composer.consume(ColorLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant;
                            TextKt.text(benefit, PaddingKt.k(companion, 0.0F, 8.0F, 0.0F, 16.0F, 5), benefitColor, 0L,
                                    null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, benefitStyle, composer, 48, 0, 65016);
                            composer.end(false);
                        } else if ((Boolean) failedState.getValue()) {
                            composer.startReplaceGroup(-1244223285);
                            String unavailable = StringResources.stringResource(R.string.referral_share_unavailable, composer);
                            long unavailableColor = ((AppColors) composer.consume(ColorLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant;
                            TextKt.text(unavailable, PaddingKt.k(companion, 0.0F, 8.0F, 0.0F, 8.0F, 5), unavailableColor, 0L,
                                    null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1243926863);
                            composer.end(false);
                        }
                        // With any link, shows the link code box, the scan hint, the link text and
                        // the action buttons; without one, only the working text.
                        if (shareLink != null) {
                            composer.startReplaceGroup(-1243700780);
                            SharedComposables.box(fillMaxWidth, null, ComposableFactory.rememberLambda(271772671, new LinkCodeContent(12, shareLink), composer), composer, 3078);
                            String hint = StringResources.stringResource(R.string.referral_scan_hint, composer);
                            TextStyle hintStyle = ((AppTheme) composer.consume(typographyLocal)).titleMedium;
                            FontWeight normal = FontWeight.NORMAL;
                            TextKt.text(hint, PaddingKt.k(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L,
                                    normal, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, hintStyle, composer, 196656, 0, 64988);
                            LinkDisplay.show(null, ComposableFactory.rememberLambda(917212748, new LinkTextContent(9, shareLink), composer), composer, 48);
                            String shareLabel = StringResources.stringResource(R.string.referral_share_another_app, composer);
                            String copyLabel = StringResources.stringResource(R.string.copy_link, composer);
                            String closeLabel = StringResources.stringResource(R.string.close, composer);
                            // Share and copy are the same action class with mode 0 and mode 1.
                            // Each is keyed on the Context instance and the link, so a new link
                            // rebuilds both.
                            boolean shareChanged = composer.changedInstance(context) | composer.changed(shareLink);
                            Object share = composer.rememberedValue();
                            if (shareChanged || share == empty) {
                                share = new ShareOrCopyAction(context, shareLink, 0);
                                composer.updateRememberedValue(share);
                            }
                            Clock2 onShare = (Clock2) share;
                            boolean copyChanged = composer.changedInstance(context) | composer.changed(shareLink);
                            Object copy = composer.rememberedValue();
                            if (copyChanged || copy == empty) {
                                copy = new ShareOrCopyAction(context, shareLink, 1);
                                composer.updateRememberedValue(copy);
                            }
                            Clock2 onCopy = (Clock2) copy;
                            // The retry label and handler exist only while failedState is true. A
                            // referral link with failedState true therefore shows both the benefit
                            // text and the retry option.
                            String retryLabel;
                            if ((Boolean) failedState.getValue()) {
                                composer.startReplaceGroup(-2118167697);
                                retryLabel = StringResources.stringResource(R.string.retry, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1238654260);
                                composer.end(false);
                                retryLabel = null;
                            }
                            Clock2 onRetry;
                            if ((Boolean) failedState.getValue()) {
                                composer.startReplaceGroup(-1238601404);
                                Object retry = composer.rememberedValue();
                                // The retry action is remembered inside its own replace group, so
                                // its slot exists only while the failure branch is active.
                                if (retry == empty) {
                                    retry = new RetryAction(reloadTrigger, 6);
                                    composer.updateRememberedValue(retry);
                                }
                                onRetry = (Clock2) retry;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1238581844);
                                composer.end(false);
                                onRetry = null;
                            }
                            // Passes null for the retry label and handler when not failed; onClose
                            // comes straight from the constructor without being remembered.
                            ShareActions.buttons(shareLabel, copyLabel, closeLabel, onShare, onCopy, onClose, null, retryLabel, onRetry, composer, 0);
                            composer.end(false);
                        } else {
                            // Shown while there is neither a referral link nor a failure, so there
                            // is no link to share yet.
                            composer.startReplaceGroup(-2118161961);
                            TextKt.text(StringResources.stringResource(R.string.working, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 131070);
                            composer.end(false);
                        }
                        // Spacer of 24 at the bottom of the scrolling column, followed by closing
                        // the column node.
                        SpacerKt.spacer(composer, SizeKt.f(companion, 24.0F));
                        composer.end(true);
                    }
                    return unit;
                }
            case 7:
                {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) arg0;
                    GaldaRioApp app = (GaldaRioApp) arg1;
                    LoadCoordinator coordinator = (LoadCoordinator) arg2;
                    Context context = (Context) arg4;
                    ValueState state = (ValueState) arg3;
                    // Not composable: obj and obj2 are strings and obj3 is a callback, so this
                    // instance is used as an event handler rather than as content.
                    final String message = (String) obj;
                    final String secondText = (String) obj2;
                    final Callback2 updatedState = (Callback2) obj3;
                    // Starts ProcessTask in the given scope with the app, the two strings, the
                    // coordinator, the Context, the callback and the state. Unit is returned right
                    // away without waiting for the task.
                    Commons.launch(scope, null, null, new ProcessTask(app, message, secondText, coordinator, context, updatedState, state, null), 3);
                    return unit;
                }
            default:
                {
                    ValueProvider selectedLanguage = (ValueProvider) arg0;
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) arg1;
                    Context context = (Context) arg2;
                    ValueState state = (ValueState) arg3;
                    LoadCoordinator coordinator = (LoadCoordinator) arg4;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the selected language during composition, so a change to that
                        // state recomposes the picker with the new value.
                        String value = (String) selectedLanguage.getValue();
                        String label = StringResources.stringResource(R.string.summary_notes_language, composer);
                        String defaultLabel = StringResources.stringResource(R.string.same_as_app_language, composer);
                        // The change handler is rebuilt when the language state, scope or Context
                        // instance changes. state and coordinator are captured but are not keys.
                        boolean changed = composer.changed(selectedLanguage) | composer.changedInstance(scope) | composer.changedInstance(context);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new LanguageChangeHandler(scope, state, selectedLanguage, context, coordinator);
                            composer.updateRememberedValue(onChange);
                        }
                        SharedComposables.languagePicker(value, label, defaultLabel, (Callback2) onChange, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
