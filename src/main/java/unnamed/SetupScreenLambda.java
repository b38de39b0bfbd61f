/*
 * One composable body serves three unrelated screen parts, picked by caseIndex, which each
 * constructor fixes to 0, 1 or 2. Case 0 draws a language chooser: a title, the primary language
 * row, an optional second language row, a clickable row for more languages and a button row. Case
 * 1 draws a section card that shows editable title and body fields when the shared state holds
 * this card's kind, and a read-only topic view otherwise. Any other index draws a hint and a sync
 * status row with a remembered refresh action. All branches follow one composer protocol: skip
 * check, remembered callbacks keyed on their inputs, and balanced groups.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.ArrayList;
import java.util.List;

public final class SetupScreenLambda implements ComposeLambda {
    /**
     * Set by the chosen constructor and read once per invoke to pick the branch; invoke sends
     * every value other than 0 and 1 to the default branch.
     */
    public final int caseIndex;
    /**
     * The Object fields hold different types per case and are cast back in invoke, so each
     * constructor's arguments must match the casts of its branch; extra is a ValueState in case 0,
     * a String in case 1 and a LoadCoordinator otherwise.
     */
    public final Object primaryItem;
    public final Object selectedItem;
    public final Object secondaryItem;
    public final Object onSelect;
    /**
     * The one typed field, used by every branch: handed to the row and button callbacks in case 0,
     * compared with the card's kind in case 1, and read as an optional ItemRef in the default
     * case.
     */
    public final ValueState state;
    public final Object extra;

    public SetupScreenLambda(LanguageItem primaryItem, LanguageItem selectedItem, Callback2 onSelect, LanguageItem secondaryItem, ValueState state, ValueState extra) {
        this.caseIndex = 0;
        this.primaryItem = primaryItem;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.secondaryItem = secondaryItem;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Parameter order differs from field order, so callers must follow this signature, not the
     * field layout.
     */
    public SetupScreenLambda(SectionContent primaryItem, SectionKind selectedItem, ValueState state, ComposeLambda secondaryItem, String extra, Callback2 onSelect) {
        this.caseIndex = 1;
        this.primaryItem = primaryItem;
        this.selectedItem = selectedItem;
        this.state = state;
        this.secondaryItem = secondaryItem;
        this.extra = extra;
        this.onSelect = onSelect;
    }

    /**
     * Sets up the default branch; onSelect here carries a ValueProvider that supplies the sync
     * status.
     */
    public SetupScreenLambda(GaldaRioApp primaryItem, CoroutineScope3 selectedItem, Context secondaryItem, ValueProvider onSelect, ValueState state, LoadCoordinator extra) {
        this.caseIndex = 2;
        this.primaryItem = primaryItem;
        this.selectedItem = selectedItem;
        this.secondaryItem = secondaryItem;
        this.onSelect = onSelect;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Arguments are the scope, the composer and the changed flags as an Integer; every branch
     * casts them and returns Unit. When (flags & 17) equals 16 and the composer allows skipping, a
     * branch draws nothing and jumps to its group end, keeping the earlier output.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        ValueState state = this.state;
        Unit unit = Unit.INSTANCE;
        EmptyKey emptyKey = ComposeEmptyKeys.EMPTY;
        Object extra = this.extra;
        Object onSelect = this.onSelect;
        Object secondaryItem = this.secondaryItem;
        Object selectedItem = this.selectedItem;
        Object primaryItem = this.primaryItem;
        switch (caseIndex) {
            case 0:
                LanguageItem primaryItem2 = (LanguageItem) primaryItem;
                LanguageItem selectedItem2 = (LanguageItem) selectedItem;
                Callback2 onSelect2 = (Callback2) onSelect;
                LanguageItem secondaryItem2 = (LanguageItem) secondaryItem;
                ValueState state2 = (ValueState) extra;
                ComposeScope composeScope = (ComposeScope) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                composeScope.getClass();
                if ((flags & 17) == 16 && composer.shouldSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    String string = StringResources.stringResource(R.string.language_setup_start_title, composer);
                    CompositionLocalKey key = TypographyLocal.key;
                    TextStyle bodyStyle = ((AppTheme) composer.consume(key)).bodyStyle;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    TextComposable.Text(string, androidx.compose.foundation.layout.c.h(modifierCompanion, 24.0f, 8.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65532);
                    String defaultLabel = StringResources.stringResource(R.string.account_default, composer);
                    // The selected flag is recomputed on each pass, while the click lambda below
                    // is cached.
                    boolean primarySelected = ChatMessageComposables.safeEquals(selectedItem2, primaryItem2);
                    // The click lambda is rebuilt only when onSelect2 or the item changes, or when
                    // the slot still holds the empty sentinel; state is captured but not a key, so
                    // a new state object alone keeps the old lambda.
                    boolean changedPrimary = composer.changed(onSelect2) | composer.changedInstance(primaryItem2);
                    Object rememberedPrimary = composer.rememberedValue();
                    if (changedPrimary || rememberedPrimary == emptyKey) {
                        rememberedPrimary = new SelectLanguageLambda(onSelect2, primaryItem2, state, 0);
                        composer.updateRememberedValue(rememberedPrimary);
                    }
                    // The primary row is labelled with the default-account string and gets its
                    // selected flag and cached click lambda.
                    AlignmentCompanion.SetupItem(primaryItem2, defaultLabel, primarySelected, (Clock2) rememberedPrimary, composer, 0);
                    Dispatcher dispatcher = LanguageTags.languageTagPattern;
                    // Throws NullPointerException for a null primary item before it is compared
                    // below.
                    primaryItem2.getClass();
                    // The second row appears only for a non-null item that differs from the
                    // primary, so the same language is not listed twice.
                    if (secondaryItem2 == null || secondaryItem2.equals(primaryItem2)) {
                        // Each branch opens its own keyed group, the empty one included, so the
                        // composer can tell the two layouts apart and keep remembered slots
                        // aligned when the branch flips.
                        composer.startReplaceableGroup(-358143198);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-358644840);
                        String string2 = StringResources.stringResource(R.string.language_setup_previous_device, composer);
                        boolean safeEquals = ChatMessageComposables.safeEquals(selectedItem2, secondaryItem2);
                        boolean changedInstance = composer.changed(onSelect2) | composer.changedInstance(secondaryItem2);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == emptyKey) {
                            rememberedValue = new SelectLanguageLambda(onSelect2, secondaryItem2, state, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        AlignmentCompanion.SetupItem(secondaryItem2, string2, safeEquals, (Clock2) rememberedValue, composer, 0);
                        composer.endReplaceableGroup(false);
                    }
                    String string3 = StringResources.stringResource(R.string.language_setup_more_languages, composer);
                    FillElement fillElement = androidx.compose.foundation.layout.d.a;
                    Modifier heightModifier = androidx.compose.foundation.layout.d.h(fillElement, 52.0f, 0.0f, 2);
                    ClickRole role = new ClickRole(0);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Built only while the slot is empty, so this lambda keeps the state and
                    // state2 it first captured for the life of the slot.
                    if (rememberedValue2 == emptyKey) {
                        rememberedValue2 = new MoreLanguagesLambda(1, state, state2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier clickable = androidx.compose.foundation.a.d(heightModifier, false, null, role, (Clock2) rememberedValue2, 3);
                    // Semantics callback rebuilt whenever the localized label changes.
                    boolean changed = composer.changed(string3);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == emptyKey) {
                        rememberedValue3 = new OwnerKeyOperation(string3, 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Modifier semantics = SemanticsModifiers.semantics(clickable, true, (Callback2) rememberedValue3);
                    Modifier modifier = androidx.compose.foundation.layout.c.h(semantics, 24.0f, 10.0f);
                    VerticalAlignment2 verticalAlignment2 = Alignments.CENTER_VERTICALLY;
                    // The row node begins here: its measure policy, composition locals, key hash
                    // and materialized modifier are written into a node created on first insertion
                    // and reused afterwards.
                    RowMeasurePolicy measurePolicyRowMeasurePolicy = RowLayout.rowMeasurePolicy(AlignmentCompanion.START, verticalAlignment2, composer, 48);
                    int keyHash = composer.compositeKeyHash;
                    LocalValues localScope = composer.currentCompositionLocalScope();
                    Modifier modifierMaterialize = ComposedModifier.materialize(composer, modifier);
                    ComposeUiCompanionHolder.companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeCompanion.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, measurePolicyRowMeasurePolicy);
                    ComposeUpdater.set(composer, ComposeNodeCompanion.setCompositionLocalMap, localScope);
                    KeyHashSetter keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash;
                    // The key hash is rewritten only on insertion or when the cached value differs
                    // from the current hash, so unchanged passes skip the update.
                    if (composer.inserting || !ChatMessageComposables.safeEquals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, modifierMaterialize);
                    // The icon vector is built on first use and stored in a static field; later
                    // passes reuse the stored vector.
                    StyledSpan styledSpan = StringResources.moreHorizIcon;
                    if (styledSpan == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int black = VectorDefaults.BLACK;
                        SolidColor solidColor = new SolidColor(ColorTokens.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(18);
                        // Three dots of radius 2 centred at (6,12), (18,12) and (12,12) in the 24
                        // by 24 viewport, each drawn from its top point as four curves back to the
                        // start.
                        pathBuilder.moveTo(6.0f, 10.0f);
                        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.relativeSmoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.relativeSmoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.relativeSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 10.0f);
                        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.relativeSmoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.relativeSmoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.relativeSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.relativeSmoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.relativeSmoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.relativeSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
                        styledSpan = StringResources.moreHorizIcon = vectorBuilder.build();
                    }
                    IconKt.Icon(styledSpan, (String) null, androidx.compose.foundation.layout.d.l(modifierCompanion, 24.0f), ((AppColors) composer.consume(LocalAppColors.key)).iconTint, composer, 432, 0);
                    // The label takes the remaining width through a weight of 1 with fill, which
                    // pushes the arrow icon to the row's end.
                    Modifier modifier2 = androidx.compose.foundation.layout.c.k(new LayoutWeightElement(1.0f, true), 12.0f, 0.0f, 12.0f, 0.0f, 10);
                    TextStyle labelStyle = ((AppTheme) composer.consume(key)).labelStyle;
                    TextComposable.Text(string3, modifier2, 0L, 0L, FontWeightHolder.MEDIUM, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65500);
                    // Cached in a static field like the dots icon; the chevron runs from
                    // (8.59,16.59) to its tip at (13.17,12) and back up to (8.59,7.41).
                    StyledSpan styledSpan2 = LocalsKt.keyboardArrowRightIcon;
                    if (styledSpan2 == null) {
                        VectorBuilder vectorBuilder2 = new VectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int black = VectorDefaults.BLACK;
                        SolidColor solidColor2 = new SolidColor(ColorTokens.BLACK);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveTo(8.59f, 16.59f));
                        arrayList.add(new LineTo(13.17f, 12.0f));
                        arrayList.add(new LineTo(8.59f, 7.41f));
                        arrayList.add(new LineTo(10.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-1.41f, -1.41f));
                        arrayList.add(Close.INSTANCE);
                        VectorBuilder.addPath(vectorBuilder2, arrayList, solidColor2);
                        styledSpan2 = LocalsKt.keyboardArrowRightIcon = vectorBuilder2.build();
                    }
                    IconKt.Icon(styledSpan2, (String) null, androidx.compose.foundation.layout.d.l(modifierCompanion, 24.0f), ((AppColors) composer.consume(LocalAppColors.key)).secondaryText, composer, 432, 0);
                    // Closes the row node opened above, so the button row that follows is its
                    // sibling, not a child.
                    composer.endReplaceableGroup(true);
                    String string4 = StringResources.stringResource(R.string.cancel, composer);
                    List listFor = TermsUtils.listFor(SetupMode.QUICK_SETUP, false);
                    boolean changed2 = composer.changed(string4);
                    Object rememberedValue4 = composer.rememberedValue();
                    // Callback rebuilt whenever the cancel label changes.
                    if (changed2 || rememberedValue4 == emptyKey) {
                        rememberedValue4 = new OwnerKeyOperation(string4, 4);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Callback2 callback2 = (Callback2) rememberedValue4;
                    Object rememberedValue5 = composer.rememberedValue();
                    // Like the more-languages lambda, built once per slot with the state it first
                    // sees.
                    if (rememberedValue5 == emptyKey) {
                        rememberedValue5 = new ValueStateLambda(state, 6);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The quick-setup list, the label callback and the state callback go to the
                    // button row, which spans the filled width.
                    ArrayUtils2.ButtonRow(listFor, callback2, (Callback2) rememberedValue5, androidx.compose.foundation.layout.c.j(MathUtil.fillWidth(fillElement), 16.0f, 8.0f, 16.0f, 16.0f), composer, 384);
                }
                return unit;
            // Card for one section kind; the branch is chosen below by comparing the kind held in
            // state with this card's kind by reference.
            case 1:
                MutationPolicies mutationPolicies = MutationPolicies.STRUCTURAL;
                SectionContent sectionContent = (SectionContent) primaryItem;
                SectionKind sectionKind = (SectionKind) selectedItem;
                ComposeLambda composeLambda = (ComposeLambda) secondaryItem;
                String extraText = (String) extra;
                Callback2 onSectionSelect = (Callback2) onSelect;
                ComposeScope composeScope2 = (ComposeScope) scope;
                Composer composer2 = (Composer) composerArg;
                int sectionFlags = (Integer) changedArg;
                composeScope2.getClass();
                // Same skip rule as case 0.
                if ((sectionFlags & 17) == 16 && composer2.shouldSkip()) {
                    composer2.skipToGroupEnd();
                } else {
                    FillElement fillElement2 = androidx.compose.foundation.layout.d.a;
                    Modifier paddedModifier = androidx.compose.foundation.layout.c.g(fillElement2, 14.0f);
                    // Column node built with the same create-or-reuse protocol as the row in case
                    // 0.
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new DpValue(8.0f), Alignments.CENTER, composer2, 6);
                    int sectionKeyHash = composer2.compositeKeyHash;
                    LocalValues sectionLocalScope = composer2.currentCompositionLocalScope();
                    Modifier modifierMaterialize2 = ComposedModifier.materialize(composer2, paddedModifier);
                    ComposeUiCompanionHolder.companion.getClass();
                    NodeConstructor sectionNodeConstructor = ComposeNodeCompanion.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(sectionNodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, ComposeNodeCompanion.setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composer2, ComposeNodeCompanion.setCompositionLocalMap, sectionLocalScope);
                    KeyHashSetter sectionKeyHashSetter = ComposeNodeCompanion.setCompositeKeyHash;
                    if (composer2.inserting || !ChatMessageComposables.safeEquals(composer2.rememberedValue(), Integer.valueOf(sectionKeyHash))) {
                        KeyHashUpdater.update(sectionKeyHash, composer2, sectionKeyHash, sectionKeyHashSetter);
                    }
                    ComposeUpdater.set(composer2, ComposeNodeCompanion.setModifier, modifierMaterialize2);
                    String title = sectionContent.title;
                    String body = sectionContent.body;
                    CompositionLocalKey key2 = TypographyLocal.key;
                    TextStyle textStyleCopy$default = TextStyle.copy$default(((AppTheme) composer2.consume(key2)).captionStyle, 0L, 0L, null, null, 0L, 0L, null, 16711679);
                    TextComposable.Text(title, (Modifier) null, 0L, 0L, FontWeightHolder.MEDIUM, 0L, null, 0L, 0, false, 0, 0, textStyleCopy$default, composer2, 196608, 0, 65502);
                    // The edited marker in the accent colour appears only for content flagged as
                    // edited; the empty else group keeps the group structure matching in both
                    // states.
                    if (sectionContent.edited) {
                        composer2.startReplaceableGroup(-704516876);
                        String string5 = StringResources.stringResource(R.string.edited, composer2);
                        TextStyle textStyle = ((AppTheme) composer2.consume(key2)).editedStyle;
                        TextComposable.Text(string5, (Modifier) null, ((AppColors) composer2.consume(LocalAppColors.key)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65530);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-704248912);
                        composer2.endReplaceableGroup(false);
                    }
                    ValueState stateObj = this.state;
                    if (((SectionKind) stateObj.getValue()) == sectionKind) {
                        composer2.startReplaceableGroup(-704130120);
                        // Local edit buffers seeded from the section's title and body; they
                        // survive recomposition and are reseeded only when the kind's ordinal or
                        // the source text changes, so typing is not overwritten by unrelated
                        // redraws.
                        boolean changed3 = composer2.changed(sectionKind.ordinal()) | composer2.changed(title);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changed3 || rememberedValue6 == emptyKey) {
                            rememberedValue6 = ParcelUtils.mutableState(title, mutationPolicies);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        ValueState valueState = (ValueState) rememberedValue6;
                        boolean changed4 = composer2.changed(sectionKind.ordinal()) | composer2.changed(body);
                        Object rememberedValue7 = composer2.rememberedValue();
                        if (changed4 || rememberedValue7 == emptyKey) {
                            rememberedValue7 = ParcelUtils.mutableState(body, mutationPolicies);
                            composer2.updateRememberedValue(rememberedValue7);
                        }
                        ValueState valueState2 = (ValueState) rememberedValue7;
                        // Each field reads its buffer and writes back through a remembered setter
                        // keyed on that buffer.
                        String titleValue = (String) valueState.getValue();
                        boolean changed5 = composer2.changed(valueState);
                        Object rememberedValue8 = composer2.rememberedValue();
                        if (changed5 || rememberedValue8 == emptyKey) {
                            rememberedValue8 = new ValueStateLambda(valueState, 16);
                            composer2.updateRememberedValue(rememberedValue8);
                        }
                        TextFieldComposable.TextField(titleValue, (Callback2) rememberedValue8, fillElement2, false, null, ChatMessageComposables.titleLabel, null, null, null, false, null, null, null, false, 2, 0, null, null, composer2, 1573248, 113246208, 7995320);
                        String bodyValue = (String) valueState2.getValue();
                        boolean changed6 = composer2.changed(valueState2);
                        Object rememberedValue9 = composer2.rememberedValue();
                        if (changed6 || rememberedValue9 == emptyKey) {
                            rememberedValue9 = new ValueStateLambda(valueState2, 17);
                            composer2.updateRememberedValue(rememberedValue9);
                        }
                        TextFieldComposable.TextField(bodyValue, (Callback2) rememberedValue9, androidx.compose.foundation.layout.d.h(fillElement2, 132.0f, 0.0f, 2), false, null, ChatMessageComposables.bodyLabel, null, null, null, false, null, null, null, false, 0, 0, null, null, composer2, 1573248, 0, 8388536);
                        // The surface content receives both buffers along with the kind and the
                        // shared state, so it works from the edited text rather than the section's
                        // original text.
                        SurfaceFactory.surface(null, new DpValue(8.0f), new DpValue(8.0f), 0, 0, null, ComposableFactory.composableLambda(-160550789, new ComposableLambdaBody(composeLambda, sectionKind, valueState, valueState2, stateObj), composer2), composer2, 1573296, 57);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-701790271);
                        // Read-only layout: a topic host built from the content and extraText,
                        // then a surface whose lambda gets onSectionSelect together with the
                        // shared state.
                        TermTopicUtils.TopicStateHost(ModifierCompanion.INSTANCE, ComposableFactory.composableLambda(1380076244, new SwitchingLambda(sectionContent, 11, extraText), composer2), composer2, 48);
                        SurfaceFactory.surface(null, new DpValue(8.0f), new DpValue(8.0f), 0, 0, null, ComposableFactory.composableLambda(1712091602, new SectionLambda(sectionKind, onSectionSelect, stateObj, 3), composer2), composer2, 1573296, 57);
                        composer2.endReplaceableGroup(false);
                    }
                    // Closes the column node opened above.
                    composer2.endReplaceableGroup(true);
                }
                return unit;
            // Reached for case 2 and any other index; here the scope is cast to ScopeHolder
            // instead of ComposeScope.
            default:
                GaldaRioApp galdaRioApp = (GaldaRioApp) primaryItem;
                CoroutineScope3 coroutineScope = (CoroutineScope3) selectedItem;
                Context context = (Context) secondaryItem;
                ValueProvider valueProvider = (ValueProvider) onSelect;
                LoadCoordinator loadCoordinator = (LoadCoordinator) extra;
                ScopeHolder scopeHolder = (ScopeHolder) scope;
                Composer composer3 = (Composer) composerArg;
                int hintFlags = (Integer) changedArg;
                scopeHolder.getClass();
                if ((hintFlags & 17) == 16 && composer3.shouldSkip()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.stringResource(R.string.term_topics_hint, composer3), (Modifier) null, ((AppColors) composer3.consume(LocalAppColors.key)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                    // Status and current item are read fresh on each pass rather than remembered.
                    SyncStatus syncStatus = (SyncStatus) valueProvider.getValue();
                    ItemRef itemRef = (ItemRef) state.getValue();
                    // A null ItemRef gives a null id; otherwise its id is boxed, e.g. id 42 passes
                    // 42L.
                    Long itemId = itemRef != null ? Long.valueOf(itemRef.id) : null;
                    // The refresh action is rebuilt when the app, coroutine scope or context
                    // instance changes; loadCoordinator is captured but is not part of the key.
                    boolean changedRefresh = composer3.changedInstance(galdaRioApp) | composer3.changedInstance(coroutineScope) | composer3.changedInstance(context);
                    Object rememberedRefresh = composer3.rememberedValue();
                    if (changedRefresh || rememberedRefresh == emptyKey) {
                        rememberedRefresh = new RefreshTopicLambda(coroutineScope, loadCoordinator, context, galdaRioApp);
                        composer3.updateRememberedValue(rememberedRefresh);
                    }
                    // The cached refresh lambda is cast through LambdaBase to the type
                    // SyncStatusRow takes.
                    TermTopicUtils.SyncStatusRow(syncStatus, itemId, (of1) (LambdaBase) rememberedRefresh, composer3, 0);
                }
                return unit;
        }
    }
}
