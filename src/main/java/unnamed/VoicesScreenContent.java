/*
 * Renders one screen as a Compose lambda: a box holding a column with an optional header row, an
 * optional usage panel, a mode label for the current item, a tab strip and the body of the
 * selected tab, then a trailing icon. Every input is a final field set once by the constructor,
 * and invoke reads the state holders among them on each composition. Each callback handed to a
 * child composable is cached in the composer's remembered slots and is rebuilt only when an input
 * it is keyed on changes, or on first composition. The tab strip and the branch that draws the tab
 * body both read the index from loadState, so they stay in step.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.galdario.GaldaRioApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the screen's inputs and implements the three-argument ComposeLambda contract; invoke is
 * the only behaviour, and it mutates nothing but the composer it is given.
 */
public final class VoicesScreenContent implements ComposeLambda {
   /**
    * Click handler passed to the trailing icon, which invoke emits on every tab except index 4.
    */
   public final Clock2 onBack;
   public final AiService callbacks;
   public final ReportTemplate mode;
   /**
    * Item identifier: it is the lookup key into downloadStates on tab 1 and a rebuild key,
    * compared with changedLong, for most cached callbacks.
    */
   public final long contentId;
   public final MeetingAssistant settingsStore;
   public final GaldaRioApp app;
   public final CoroutineScopeHolder playbackController;
   public final Context context;
   /**
    * Passed unchanged to detailsTab on tab 1, together with isEnabled, listState and onRetry;
    * invoke reads none of the four anywhere else.
    */
   public final String label;
   /**
    * Chooses between the header branch and an empty group.
    */
   public final boolean showHeader;
   /**
    * Chooses the panel branch and is also captured by the panel's toggle callback.
    */
   public final boolean showPanel;
   public final PanelState panelState;
   public final ThemeSpec theme;
   /**
    * Holds the current item or null. Null hides the mode label, makes hideSpeakers false and
    * createdAt 0 on tab 0, and leaves the notes text empty on tab 3.
    */
   public final ValueState itemState;
   public final SpeechPlayer appState;
   public final boolean isEnabled;
   public final ErrorInfo listState;
   public final Clock2 onRetry;
   /**
    * Base text for the language label lookups on tabs 2, 3 and 4, and a rebuild key for many
    * callbacks.
    */
   public final String fallbackTitle;
   /**
    * When null, tab 2 checks the stored report variants; any non-null value forces
    * hasReportVariants to false.
    */
   public final String errorMessage;
   public final Context appContext;
   public final Map lookupMap;
   public final String filterQuery;
   public final boolean isSelected;
   public final MeetingNote sheetState;
   public final MeetingReportDocument menuAction;
   public final ValueState searchText;
   /**
    * Declared as ValueProvider while the constructor takes a ValueState. Its list feeds the
    * transcript on tab 0, hasSegments on tab 1 and the summary-text scan on tab 2.
    */
   public final ValueProvider voices;
   public final ValueState isFavorite;
   public final ValueState isMuted;
   public final boolean isExpanded;
   public final ReportFolder voiceProvider;
   public final String language;
   public final ValueState overrideTitle;
   public final ValueState fallbackSubtitle;
   public final ValueProvider pronunciations;
   /**
    * While it holds true, the header button is disabled; its content lambda reads the same holder.
    */
   public final ValueState isCollapsed;
   public final LoadCoordinator focusManager;
   public final ReferralNavigator pageIndex;
   public final ReferralNavigator maxItems;
   /**
    * Drives the panel's visibility flag and decides whether tab 0 gets primaryColor or -1 as its
    * highlight.
    */
   public final ValueState isShowing;
   public final LongProvider primaryColor;
   public final LongProvider secondaryColor;
   /**
    * Selected tab index. It feeds the tab strip, picks the body branch and hides the trailing icon
    * when it equals 4.
    */
   public final ReferralNavigator loadState;
   public final ValueState onPlay;
   public final ValueState onPause;
   public final ValueState onNext;
   public final ValueState onPrevious;
   public final ValueState durationState;
   public final ValueState onSeek;
   public final ValueState onSpeedChange;
   public final ValueState metadataState;
   public final ValueState isReady;
   /**
    * Map read with contentId as key on tab 1; the constructor supplies it as a ValueState.
    */
   public final ValueProvider downloadStates;
   public final ValueState selectionState;
   public final ValueState onDismiss;
   public final ValueState onOpen;
   public final ValueState onShare;
   public final ValueState isLooping;
   public final ValueState onClear;
   public final ValueProvider sortOrder;
   public final ValueState queryState;
   public final ValueState filterState;
   /**
    * Its value, and that value's own value field, must both be non-null for tab 4 to report a
    * selection.
    */
   public final ValueProvider selectedVoice;
   public final ValueState onSelect;

   /**
    * Stores each argument as given and checks none of them. Parameter order differs from field
    * order, so callers must be matched against this parameter list, not the field list.
    */
   public VoicesScreenContent(Clock2 onBack, boolean showHeader, boolean showPanel, PanelState panelState, ThemeSpec theme, ValueState itemState, SpeechPlayer appState, GaldaRioApp app, CoroutineScopeHolder playbackController, Context context, String label, boolean isEnabled, ErrorInfo listState, Clock2 onRetry, long contentId, MeetingAssistant settingsStore, String fallbackTitle, String errorMessage, ReportTemplate mode, Context appContext, Map lookupMap, String filterQuery, boolean isSelected, MeetingNote sheetState, MeetingReportDocument menuAction, ValueState searchText, ValueState voices, ReportFolder voiceProvider, AiService callbacks, String language, ReferralNavigator pageIndex, ValueState isFavorite, ValueState isMuted, boolean isExpanded, ValueState overrideTitle, ValueState fallbackSubtitle, ValueState pronunciations, ValueState isCollapsed, LoadCoordinator focusManager, ReferralNavigator maxItems, ValueState isShowing, LongProvider primaryColor, LongProvider secondaryColor, ReferralNavigator loadState, ValueState onPlay, ValueState onPause, ValueState onNext, ValueState onPrevious, ValueState durationState, ValueState onSeek, ValueState onSpeedChange, ValueState metadataState, ValueState isReady, ValueState downloadStates, ValueState selectionState, ValueState onDismiss, ValueState onOpen, ValueState onShare, ValueState isLooping, ValueState onClear, ValueState sortOrder, ValueState queryState, ValueState filterState, ValueState selectedVoice, ValueState onSelect) {
      this.onBack = onBack;
      this.showHeader = showHeader;
      this.showPanel = showPanel;
      this.panelState = panelState;
      this.theme = theme;
      this.itemState = itemState;
      this.appState = appState;
      this.app = app;
      this.playbackController = playbackController;
      this.context = context;
      this.label = label;
      this.isEnabled = isEnabled;
      this.listState = listState;
      this.onRetry = onRetry;
      this.contentId = contentId;
      this.settingsStore = settingsStore;
      this.fallbackTitle = fallbackTitle;
      this.errorMessage = errorMessage;
      this.mode = mode;
      this.appContext = appContext;
      this.lookupMap = lookupMap;
      this.filterQuery = filterQuery;
      this.isSelected = isSelected;
      this.sheetState = sheetState;
      this.menuAction = menuAction;
      this.searchText = searchText;
      this.voices = voices;
      this.voiceProvider = voiceProvider;
      this.callbacks = callbacks;
      this.language = language;
      this.pageIndex = pageIndex;
      this.isFavorite = isFavorite;
      this.isMuted = isMuted;
      this.isExpanded = isExpanded;
      this.overrideTitle = overrideTitle;
      this.fallbackSubtitle = fallbackSubtitle;
      this.pronunciations = pronunciations;
      this.isCollapsed = isCollapsed;
      this.focusManager = focusManager;
      this.maxItems = maxItems;
      this.isShowing = isShowing;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.loadState = loadState;
      this.onPlay = onPlay;
      this.onPause = onPause;
      this.onNext = onNext;
      this.onPrevious = onPrevious;
      this.durationState = durationState;
      this.onSeek = onSeek;
      this.onSpeedChange = onSpeedChange;
      this.metadataState = metadataState;
      this.isReady = isReady;
      this.downloadStates = downloadStates;
      this.selectionState = selectionState;
      this.onDismiss = onDismiss;
      this.onOpen = onOpen;
      this.onShare = onShare;
      this.isLooping = isLooping;
      this.onClear = onClear;
      this.sortOrder = sortOrder;
      this.queryState = queryState;
      this.filterState = filterState;
      this.selectedVoice = selectedVoice;
      this.onSelect = onSelect;
   }

   /**
    * Composes one pass. modifierType is the caller's modifier, composer is the active UiComposer,
    * and changed carries the caller's change bits. It returns Unit to fit the lambda contract, and
    * emits nothing when the composer may skip and the modifier is known to be unchanged.
    */
   @Override
   public final Object invoke(Object modifierType, Object composer, Object changed) {
      Object modifierTypeValue = modifierType;
      UiComposer composerValue = (UiComposer)composer;
      // The low bits of changed say what the caller already knows about modifierType. If bits & 6
      // is zero, the caller did not know, so the composer is asked and 4 (changed) or 2
      // (unchanged) is merged in.
      int bits = (Integer)changed;
      // Dereferences modifierType, so a null modifier throws here before any group or node is
      // opened.
      modifierTypeValue.getClass();
      // Worked case: bits 16 with an unchanged modifier gives 16 | 2 = 18, and 18 & 19 = 18, so
      // the pass is skipped if the composer allows it. A changed modifier gives 16 | 4 = 20, and
      // 20 & 19 = 16, so the whole tree is composed.
      if ((((bits & 6) == 0 ? bits | (composerValue.changed(modifierTypeValue) ? 4 : 2) : bits) & 19) == 18 && composerValue.skipping()) {
         composerValue.skipToGroupEnd();
      } else {
         ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
         // Outer modifier: the empty modifier combined with the caller's modifier, then the
         // FillElement from d.c appended. The same FillElement alone becomes the column's
         // modifier.
         UiModifier base = androidx.compose.foundation.layout.c.f(emptyModifier, modifierTypeValue);
         FillElement fillElement = androidx.compose.foundation.layout.d.c;
         UiModifier sized = base.then(fillElement);

         // Outer box node
         LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
         // The composite key is captured before the node is emitted, so the node-index check below
         // can compare it with the value remembered for this position.
         int groupKey = composerValue.compositeKey;
         LocalValueMap compositionContext = composerValue.compositionContext();
         // Materializing through the composer turns the modifier chain into the form the node
         // setter takes; it must happen before the node is started.
         UiModifier materialized = ModifierMaterializer.materialize(composerValue, sized);
         ComposeUiCompanionHolder.companion.getClass();
         ComposeNodeFactory constructor = ComposeNodeCompanion.constructor;
         // A node is created only while the composer is inserting new content. On recomposition
         // the existing node is reused, and in both cases the setters below update it in place.
         composerValue.startDefaults();
         if (composerValue.inserting) {
            composerValue.createNode(constructor);
         } else {
            composerValue.useNode();
         }
         ComposeNodeKey setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
         // Setters run in the order measure policy, composition context, node index, modifier; the
         // column and row nodes below repeat this exact sequence with the same keys.
         ComposeUpdater.set(composerValue, setMeasurePolicy, boxPolicy);
         ComposeNodeKey setCompositionContext = ComposeNodeCompanion.setCompositionContext;
         ComposeUpdater.set(composerValue, setCompositionContext, compositionContext);
         ComposeNodeKey setNodeIndex = ComposeNodeCompanion.setNodeIndex;
         // The key hash is written on first insert or when the remembered value no longer equals
         // the current composite key; otherwise the write is skipped.
         if (composerValue.inserting || !ChatMessageComposables.safeEquals(composerValue.rememberedValue(), groupKey)) {
            ComposeNodeInit.applyKeyHash(groupKey, composerValue, groupKey, setNodeIndex);
         }
         ComposeNodeKey setModifier = ComposeNodeCompanion.setModifier;
         ComposeUpdater.set(composerValue, setModifier, materialized);

         // Inner column node
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(AlignmentCompanion.columnArrangement, Alignments.columnAlignment, composerValue, 0);
         // The column node opens inside the still-open box node. Everything emitted until the
         // endBlock(true) after the tab body becomes a child of the column.
         int columnKey = composerValue.compositeKey;
         LocalValueMap columnContext = composerValue.compositionContext();
         // The column gets only the shared FillElement, not the caller's modifier, which stays on
         // the box.
         UiModifier columnModifier = ModifierMaterializer.materialize(composerValue, fillElement);
         composerValue.startDefaults();
         if (composerValue.inserting) {
            composerValue.createNode(constructor);
         } else {
            composerValue.useNode();
         }
         ComposeUpdater.set(composerValue, setMeasurePolicy, columnPolicy);
         ComposeUpdater.set(composerValue, setCompositionContext, columnContext);
         if (composerValue.inserting || !ChatMessageComposables.safeEquals(composerValue.rememberedValue(), columnKey)) {
            ComposeNodeInit.applyKeyHash(columnKey, composerValue, columnKey, setNodeIndex);
         }
         ComposeUpdater.set(composerValue, setModifier, columnModifier);

         // These locals are read once and reused across several branches, both as callback inputs
         // and as rebuild keys.
         GaldaRioApp app = this.app;
         CoroutineScopeHolder playbackController = this.playbackController;
         Context context = this.context;
         long contentId = this.contentId;
         LoadCoordinator focusManager = this.focusManager;
         // Marker for a remembered slot that has never been written. Each cache below compares
         // against it by identity to decide whether it must build its callback for the first time.
         EmptyMarker empty = ComposeEmptyKeys.EMPTY;

         // Each optional section opens a replaceable group with its own key and closes it with
         // endBlock(false). The empty else branch still opens and closes a group, so the composer
         // can tell which branch ran on the previous pass.
         if (this.showHeader) {
            composerValue.startReplaceableGroup(-1085190649);
            UiModifier paddedModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.a, 12.0f, 2.0f);
            RowPolicy rowPolicy = RowLayout.measurePolicy(AlignmentCompanion.rowVertical, Alignments.rowArrangement, composerValue, 54);
            int rowKey = composerValue.compositeKey;
            LocalValueMap rowContext = composerValue.compositionContext();
            UiModifier rowModifier = ModifierMaterializer.materialize(composerValue, paddedModifier);
            composerValue.startDefaults();
            if (composerValue.inserting) {
               composerValue.createNode(constructor);
            } else {
               composerValue.useNode();
            }
            ComposeUpdater.set(composerValue, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composerValue, setCompositionContext, rowContext);
            if (composerValue.inserting || !ChatMessageComposables.safeEquals(composerValue.rememberedValue(), rowKey)) {
               ComposeNodeInit.applyKeyHash(rowKey, composerValue, rowKey, setNodeIndex);
            }
            ComposeUpdater.set(composerValue, setModifier, rowModifier);
            // Non-short-circuit | makes every changed call run and consume its slot, even after an
            // earlier one has already reported a change; short-circuiting would shift the slots
            // for later calls.
            boolean headerChanged = composerValue.changedInstance(playbackController) | composerValue.changedInstance(app) | composerValue.changedLong(contentId) | composerValue.changedInstance(context);
            Object downloadAction = composerValue.rememberedValue();
            ValueState collapsedHolder = this.isCollapsed;
            // Rebuilt when the controller, app, content id or context changed, or on first
            // composition. Otherwise the cached action is reused, so the button keeps receiving
            // the same instance.
            if (headerChanged || downloadAction == empty) {
               downloadAction = new DownloadArchivedAudioAction(playbackController, collapsedHolder, app, contentId, focusManager, context, this.maxItems);
               composerValue.updateRemembered(downloadAction);
            }
            // The enabled flag is the negation of isCollapsed, so a holder containing true
            // disables the button. The content lambda is wrapped with the composer so it composes
            // inside the button.
            ComposableFactory.button((Clock2)((LambdaHolder)downloadAction), null, !(Boolean)collapsedHolder.getValue(), null, null, null, ComposableFactory.composableLambda(-317926468, new ValueLambda(collapsedHolder, 4), composerValue), composerValue, 805306368, 506);
            // endBlock(true) closes the row node. The spacer is then emitted in the column, and
            // endBlock(false) closes the header group.
            composerValue.endBlock(true);
            FindReplaceIcons.spacer(null, 0.0f, 0L, composerValue, 0, 7);
            composerValue.endBlock(false);
         } else {
            composerValue.startReplaceableGroup(-1084172950);
            composerValue.endBlock(false);
         }

         // Panel inputs are copied first because the color holders and isShowing are also used on
         // tab 0, outside this branch.
         boolean showPanel = this.showPanel;
         PanelState panelState = this.panelState;
         ValueState isShowing = this.isShowing;
         LongProvider primaryColor = this.primaryColor;
         if (showPanel) {
            composerValue.startReplaceableGroup(-1084131472);
            // The visibility flag and both colors are read on every pass, so a change in any of
            // these holders reaches showUsageSummary on the next composition.
            boolean showing = (Boolean)isShowing.getValue();
            long primary = primaryColor.longValue();
            LongProvider secondaryColor = this.secondaryColor;
            long secondary = secondaryColor.longValue();
            boolean panelChanged = composerValue.changedInstance(panelState);
            Object closeValue = composerValue.rememberedValue();
            // The close callback is rebuilt only when panelState is a different instance, or on
            // first composition.
            if (panelChanged || closeValue == empty) {
               closeValue = new ClickLambdaB(panelState, 16, isShowing);
               composerValue.updateRemembered(closeValue);
            }

            Clock2 closeCallback = (Clock2)closeValue;
            // Keyed on showPanel and panelState. showPanel is always true inside this branch, so
            // in practice only a new panelState instance rebuilds the toggle.
            boolean toggleChanged = composerValue.changedBoolean(showPanel) | composerValue.changedInstance(panelState);
            Object toggleValue = composerValue.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
               toggleValue = new ToggleLambda(showPanel, panelState, secondaryColor, isShowing, primaryColor);
               composerValue.updateRemembered(toggleValue);
            }

            // Receives the visibility flag, the two colors, the close callback and the toggle
            // callback; a spacer separates it from the following content.
            ChatMessageComposables.showUsageSummary(showing, primary, secondary, closeCallback, (Callback2)toggleValue, composerValue, 0);
            FindReplaceIcons.spacer(null, 0.0f, 0L, composerValue, 0, 7);
            composerValue.endBlock(false);
         } else {
            composerValue.startReplaceableGroup(-1083675958);
            composerValue.endBlock(false);
         }

         ValueState itemState = this.itemState;
         MeetingEntity headerItem = (MeetingEntity)itemState.getValue();
         // A null item opens an empty group and emits no label or spacer; the two branch keys
         // differ so each branch keeps its own group.
         if (headerItem == null) {
            composerValue.startReplaceableGroup(-1083639968);
            composerValue.endBlock(false);
         } else {
            composerValue.startReplaceableGroup(-1083639967);
            // The label comes from the item's resolved spec. Style and color are consumed from
            // composition locals, so a change of either local recomposes this text.
            String modeLabel = SessionScreens.languageModeLabel(PlatformAdapter.resolveSpec(headerItem), null, composerValue, 2);
            TextStyleSpec bodyStyle = ((AppTheme)composerValue.consume(TypographyLocal.local)).bodyStyle;
            long textColor = ((AppColors)composerValue.consume(LocalAppColors.local)).textColor;
            TextComposable.Text(modeLabel, androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.a, 16.0f, 8.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerValue, 48, 0, 65528);
            FindReplaceIcons.spacer(null, 0.0f, 0L, composerValue, 0, 7);
            composerValue.endBlock(false);
         }

         ReferralNavigator loadErrorState = this.loadState;
         // The strip receives the current index and a tab lambda over the same holder, so clicks
         // and the body branch below act on one value.
         Tabs.Tab(loadErrorState.intValue(), null, 0L, 0L, 8.0f, null, null, ComposableFactory.composableLambda(-1750603944, new TabsLambda(5, loadErrorState), composerValue), composerValue, 12607488);

         // Dispatch on the index: 0 calls transcriptTab, 1 detailsTab, 2 reportTab, 3 notesTab and
         // 4 pronunciationsTab. Any other value opens an empty group.
         int selectedTab = loadErrorState.intValue();
         ThemeSpec theme = this.theme;
         ValueProvider voices = this.voices;
         MeetingAssistant settingsStore = this.settingsStore;
         String fallbackTitle = this.fallbackTitle;
         ValueState selectionState = this.selectionState;
         if (selectedTab == 0) {
            composerValue.startReplaceableGroup(1073460805);
            List segments = (List)voices.getValue();
            MeetingEntity current = (MeetingEntity)itemState.getValue();
            boolean hideSpeakers = current != null && current.hideSpeakers;
            // Example: isShowing holding false gives -1 whatever primaryColor holds; holding true
            // passes primaryColor's current value.
            long highlightColor = ((Boolean)isShowing.getValue()).booleanValue() ? primaryColor.longValue() : -1L;
            MeetingEntity created = (MeetingEntity)itemState.getValue();
            // A null item gives createdAt 0 instead of failing.
            long createdAt = created != null ? created.createdAt : 0L;
            // changed compares the holder object passed in, not the item it holds. Replacing the
            // item inside the same holder therefore does not rebuild this callback.
            boolean itemChanged = composerValue.changed(itemState);
            Object stateValue = composerValue.rememberedValue();
            if (itemChanged || stateValue == empty) {
               stateValue = new StateLambda(itemState, this.onPlay, this.onPause);
               composerValue.updateRemembered(stateValue);
            }

            Callback2 stateCallback = (Callback2)stateValue;
            Object nextValue = composerValue.rememberedValue();
            // Next and previous have no keys and are built only on first composition. They stay
            // bound to the onNext and onPrevious holders captured then.
            if (nextValue == empty) {
               nextValue = new StateSetterLambda(this.onNext, 10);
               composerValue.updateRemembered(nextValue);
            }

            Callback2 nextCallback = (Callback2)nextValue;
            Object previousValue = composerValue.rememberedValue();
            if (previousValue == empty) {
               previousValue = new StateSetterLambda(this.onPrevious, 11);
               composerValue.updateRemembered(previousValue);
            }

            Callback2 previousCallback = (Callback2)previousValue;
            ValueState durationState = this.durationState;
            Long duration = (Long)durationState.getValue();
            SpeechPlayer appState = this.appState;
            // Rebuilt when any of seven inputs changes. durationState, isShowing, onSeek and
            // onSpeedChange are captured, but are not keys.
            boolean playbackChanged = composerValue.changedInstance(appState) | composerValue.changedInstance(app) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(context) | composerValue.changed(itemState) | composerValue.changedInstance(panelState) | composerValue.changedInstance(theme);
            Object playbackValue = composerValue.rememberedValue();
            if (playbackChanged || playbackValue == empty) {
               playbackValue = new PlaybackLambda(appState, app, playbackController, panelState, durationState, focusManager, context, itemState, isShowing, theme, this.onSeek, this.onSpeedChange);
               composerValue.updateRemembered(playbackValue);
            }

            // Hands over the segments, the display flags, the three cached callbacks, the current
            // duration and the playback callback; duration may be null if the holder contains
            // null.
            ChatMessageComposables.transcriptTab(segments, theme, hideSpeakers, highlightColor, createdAt, stateCallback, nextCallback, previousCallback, duration, (Callback2)((LambdaHolder)playbackValue), composerValue, 14155840);
            composerValue.endBlock(false);
         } else if (selectedTab == 1) {
            composerValue.startReplaceableGroup(1073488220);
            JSONObject metadata = (JSONObject)this.metadataState.getValue();
            boolean ready = (Boolean)this.isReady.getValue();
            // Map.get returns null when no entry exists for contentId, so downloadState may reach
            // detailsTab as null. contentId is boxed to Long for the lookup.
            Boolean downloadState = (Boolean)((Map)this.downloadStates.getValue()).get(contentId);
            // Reads a stored boolean with true as its default, so a missing preference counts as
            // enabled.
            boolean assistantFlag = settingsStore.preferences.getBoolean(null, true);
            // True when voices holds at least one element; an empty list gives false.
            boolean hasSegments = !((List)voices.getValue()).isEmpty();
            // Details callback keys. selectionState and focusManager are captured by the lambda,
            // but are not keys.
            boolean detailsChanged = composerValue.changed(itemState) | composerValue.changed(fallbackTitle) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(settingsStore) | composerValue.changedLong(contentId) | composerValue.changedInstance(context);
            Object detailsValue = composerValue.rememberedValue();
            if (detailsChanged || detailsValue == empty) {
               detailsValue = new DetailsActionLambda(fallbackTitle, itemState, selectionState, playbackController, settingsStore, contentId, focusManager, context);
               composerValue.updateRemembered(detailsValue);
            }

            Clock2 detailsCallback = (Clock2)detailsValue;
            Object dismissValue = composerValue.rememberedValue();
            // Built once on first composition. It is bound to the onDismiss holder seen then and
            // does not follow a later holder.
            if (dismissValue == empty) {
               dismissValue = new LambdaDefaultValue(this.onDismiss, 14);
               composerValue.updateRemembered(dismissValue);
            }

            Clock2 dismissCallback = (Clock2)dismissValue;
            boolean contentChanged = composerValue.changedInstance(playbackController) | composerValue.changedInstance(settingsStore) | composerValue.changedLong(contentId) | composerValue.changedInstance(context) | composerValue.changed(itemState);
            Object contentValue = composerValue.rememberedValue();
            if (contentChanged || contentValue == empty) {
               // The trailing 1 selects this construction of ContentActionLambda; tab 3 builds the
               // same type with 0 in its own slot.
               contentValue = new ContentActionLambda(playbackController, settingsStore, contentId, focusManager, context, itemState, 1);
               composerValue.updateRemembered(contentValue);
            }

            Clock2 contentCallback = (Clock2)contentValue;
            boolean contextChanged = composerValue.changedInstance(context);
            Object contextValue = composerValue.rememberedValue();
            if (contextChanged || contextValue == empty) {
               // ContextLambda is built with numbers 1 to 6 across the tabs. Each use has its own
               // slot and is rebuilt only when its context instance changes.
               contextValue = new ContextLambda(context, 1);
               composerValue.updateRemembered(contextValue);
            }

            Callback2 contextCallback = (Callback2)contextValue;
            // Only the computed flags and cached callbacks come from this pass; the remaining
            // arguments are fields passed through unchanged.
            ChatMessageComposables.detailsTab(metadata, this.label, this.isEnabled, this.listState, ready, this.onRetry, downloadState, assistantFlag, hasSegments, detailsCallback, dismissCallback, contentCallback, contextCallback, composerValue, 0);
            composerValue.endBlock(false);
         } else if (selectedTab == 2) {
            composerValue.startReplaceableGroup(1073540904);
            // Both callbacks are built from the same context with different numbers and identical
            // keys. They occupy separate remembered slots, so each is cached on its own.
            boolean contextChanged = composerValue.changedInstance(context);
            Object contextValue = composerValue.rememberedValue();
            if (contextChanged || contextValue == empty) {
               contextValue = new ContextLambda(context, 2);
               composerValue.updateRemembered(contextValue);
            }

            Callback2 contextCallback = (Callback2)contextValue;
            boolean secondContextChanged = composerValue.changedInstance(context);
            Object secondContextValue = composerValue.rememberedValue();
            if (secondContextChanged || secondContextValue == empty) {
               secondContextValue = new ContextLambda(context, 3);
               composerValue.updateRemembered(secondContextValue);
            }

            Callback2 secondContextCallback = (Callback2)secondContextValue;
            Context appContext = this.appContext;
            boolean appContextChanged = composerValue.changedInstance(appContext);
            Object appContextValue = composerValue.rememberedValue();
            // Keyed on appContext, not context, because this callback is built from appContext.
            if (appContextChanged || appContextValue == empty) {
               appContextValue = new ContextLambda(appContext, 4);
               composerValue.updateRemembered(appContextValue);
            }

            Callback2 appContextCallback = (Callback2)appContextValue;

            // True when any included segment has non-blank source or translation text
            List segmentList = (List)voices.getValue();
            boolean hasSummaryText = false;
            if (segmentList == null || !segmentList.isEmpty()) {
               for (SegmentEntity segment : (List<SegmentEntity>)segmentList) {
                  // Segments marked as summary-excluded are skipped entirely, whatever text they
                  // carry.
                  if (!segment.summaryExcluded) {
                     // Edited text takes precedence: a null editedSourceText falls back to
                     // sourceText.
                     String source = segment.editedSourceText;
                     if (source == null) {
                        source = segment.sourceText;
                     }

                     // The translation is consulted only when the source is blank; a non-blank
                     // source sets the flag at once.
                     if (StringUtils.isBlank(source)) {
                        String translation = segment.editedTranslationText;
                        if (translation == null) {
                           translation = segment.translationText;
                        }

                        // Example: a blank source with editedTranslationText null and
                        // translationText "hola" passes this check. A blank source with both
                        // translations null continues to the next segment.
                        if (translation == null || StringUtils.isBlank(translation)) {
                           continue;
                        }
                     }

                     // The first qualifying segment ends the scan, so later segments are not
                     // examined.
                     hasSummaryText = true;
                     break;
                  }
               }
            }

            String errorMessage = this.errorMessage;
            boolean hasReportVariants;
            // Only without an error message are stored variants counted. Example: a parsed list of
            // two entries gives false, three or more give true. A null item passes null to
            // parseJsonReport.
            if (errorMessage == null) {
               MeetingEntity entity = (MeetingEntity)itemState.getValue();
               hasReportVariants = SupportUtils.parseJsonReport(entity != null ? entity.reportVariantsJson : null).size() >= 3;
            } else {
               hasReportVariants = false;
            }

            // Label resolution tries LanguageLabels first and falls back to LanguageCodes for the
            // same fallbackTitle; tab 3 repeats this lookup.
            String filterDisplayLabel = LanguageLabels.labelFor(fallbackTitle);
            String screenTitle = filterDisplayLabel == null ? LanguageCodes.labelFor(fallbackTitle) : filterDisplayLabel;
            Object openValue = composerValue.rememberedValue();
            // Built on first composition only, bound to the onOpen holder seen then.
            if (openValue == empty) {
               openValue = new LambdaDefaultValue(this.onOpen, 10);
               composerValue.updateRemembered(openValue);
            }

            Clock2 openCallback = (Clock2)openValue;
            MeetingNote sheetStateHolder = this.sheetState;
            boolean sheetChanged = composerValue.changedInstance(sheetStateHolder);
            ReportTemplate modeHolder = this.mode;
            // changedInt on the enum ordinal rebuilds the panel callback when the mode switches to
            // another constant, even if every other key is unchanged.
            boolean panelChanged = composerValue.changedInt(modeHolder.ordinal()) | sheetChanged | composerValue.changedInstance(playbackController) | composerValue.changedInstance(appContext) | composerValue.changedInstance(settingsStore) | composerValue.changedLong(contentId);
            Map lookupMap = this.lookupMap;
            // The key list grows in steps, but every changed call still runs in the same order on
            // each pass, which keeps slot consumption stable.
            panelChanged = panelChanged | composerValue.changedInstance(lookupMap);
            String filterQuery = this.filterQuery;
            panelChanged = panelChanged | composerValue.changed(filterQuery) | composerValue.changedInstance(context);
            Object panelValue = composerValue.rememberedValue();
            if (panelChanged || panelValue == empty) {
               panelValue = new PanelLambda(sheetStateHolder, modeHolder, selectionState, playbackController, appContext, settingsStore, contentId, lookupMap, filterQuery, context, focusManager);
               composerValue.updateRemembered(panelValue);
            }

            Clock2 panelCallback = (Clock2)panelValue;
            boolean modeChanged = composerValue.changedInt(modeHolder.ordinal());
            MeetingReportDocument menuAction = this.menuAction;
            boolean reportChanged = modeChanged | composerValue.changedInstance(menuAction);
            ValueState searchText = this.searchText;
            // Report callback keys extend the panel keys with menuAction and the searchText
            // holder.
            reportChanged = reportChanged | composerValue.changed(searchText) | composerValue.changedInstance(sheetStateHolder) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(appContext) | composerValue.changedInstance(settingsStore) | composerValue.changedLong(contentId) | composerValue.changedInstance(lookupMap) | composerValue.changed(filterQuery) | composerValue.changedInstance(context);
            Object reportValue = composerValue.rememberedValue();
            if (reportChanged || reportValue == empty) {
               reportValue = new ReportActionLambda(modeHolder, menuAction, sheetStateHolder, searchText, selectionState, playbackController, appContext, settingsStore, contentId, lookupMap, filterQuery, context, focusManager);
               composerValue.updateRemembered(reportValue);
            }

            Callback2 reportCallback = (Callback2)reportValue;
            // The two ReportLambda callbacks share the same nine keys but pass their arguments in
            // different orders, so Java picks a different constructor for each. Each is cached in
            // its own slot.
            boolean firstReportChanged = composerValue.changed(itemState) | composerValue.changed(errorMessage) | composerValue.changed(fallbackTitle) | composerValue.changedInstance(appContext) | composerValue.changed(filterQuery) | composerValue.changed(voices) | composerValue.changedInstance(theme) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(context);
            Object firstReportValue = composerValue.rememberedValue();
            if (firstReportChanged || firstReportValue == empty) {
               firstReportValue = new ReportLambda(playbackController, errorMessage, fallbackTitle, itemState, appContext, filterQuery, voices, theme, focusManager, context);
               composerValue.updateRemembered(firstReportValue);
            }

            Clock2 firstReportCallback = (Clock2)((LambdaHolder)firstReportValue);
            boolean secondReportChanged = composerValue.changed(itemState) | composerValue.changed(errorMessage) | composerValue.changed(fallbackTitle) | composerValue.changedInstance(appContext) | composerValue.changed(filterQuery) | composerValue.changed(voices) | composerValue.changedInstance(theme) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(context);
            Object secondReportValue = composerValue.rememberedValue();
            if (secondReportChanged || secondReportValue == empty) {
               secondReportValue = new ReportLambda(playbackController, context, errorMessage, fallbackTitle, itemState, appContext, filterQuery, voices, theme, focusManager);
               composerValue.updateRemembered(secondReportValue);
            }

            Clock2 secondReportCallback = (Clock2)((LambdaHolder)secondReportValue);
            boolean shareChanged = composerValue.changed(itemState) | composerValue.changed(errorMessage) | composerValue.changed(fallbackTitle) | composerValue.changedInstance(appContext) | composerValue.changed(filterQuery) | composerValue.changed(voices) | composerValue.changedInstance(theme) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(context);
            ReportFolder voiceProvider = this.voiceProvider;
            // Share uses the report keys plus voiceProvider, and also captures onShare without
            // keying on it.
            shareChanged = shareChanged | composerValue.changedInstance(voiceProvider);
            Object shareValue = composerValue.rememberedValue();
            if (shareChanged || shareValue == empty) {
               shareValue = new ShareReportAction(playbackController, voiceProvider, fallbackTitle, errorMessage, itemState, appContext, filterQuery, voices, theme, focusManager, context, this.onShare);
               composerValue.updateRemembered(shareValue);
            }

            Clock2 shareCallback = (Clock2)((LambdaHolder)shareValue);
            AiService callbacks = this.callbacks;
            // The session-start and choice callbacks are keyed on error message, controller,
            // callbacks, content id and title; the select callback adds appContext.
            boolean sessionChanged = composerValue.changed(errorMessage) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(callbacks) | composerValue.changedLong(contentId) | composerValue.changed(fallbackTitle);
            Object sessionValue = composerValue.rememberedValue();
            if (sessionChanged || sessionValue == empty) {
               sessionValue = new SessionStartActionHolder(errorMessage, playbackController, callbacks, contentId, fallbackTitle);
               composerValue.updateRemembered(sessionValue);
            }

            ComposeLambda sessionStartCallback = (ComposeLambda)sessionValue;
            boolean firstChoiceChanged = composerValue.changed(errorMessage) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(callbacks) | composerValue.changedLong(contentId) | composerValue.changed(fallbackTitle);
            Object firstChoiceValue = composerValue.rememberedValue();
            if (firstChoiceChanged || firstChoiceValue == empty) {
               // The trailing 0 and 1 distinguish the two ChoiceLambda callbacks built from
               // identical inputs.
               firstChoiceValue = new ChoiceLambda(errorMessage, playbackController, callbacks, contentId, fallbackTitle, 0);
               composerValue.updateRemembered(firstChoiceValue);
            }

            Callback2 firstChoiceCallback = (Callback2)firstChoiceValue;
            boolean selectChanged = composerValue.changed(errorMessage) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(callbacks) | composerValue.changedLong(contentId) | composerValue.changed(fallbackTitle) | composerValue.changedInstance(appContext);
            Object selectValue = composerValue.rememberedValue();
            if (selectChanged || selectValue == empty) {
               selectValue = new SelectLambda(errorMessage, playbackController, callbacks, contentId, fallbackTitle, appContext);
               composerValue.updateRemembered(selectValue);
            }

            Callback2 selectCallback = (Callback2)selectValue;
            boolean secondChoiceChanged = composerValue.changed(errorMessage) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(callbacks) | composerValue.changedLong(contentId) | composerValue.changed(fallbackTitle);
            Object secondChoiceValue = composerValue.rememberedValue();
            if (secondChoiceChanged || secondChoiceValue == empty) {
               secondChoiceValue = new ChoiceLambda(errorMessage, playbackController, callbacks, contentId, fallbackTitle, 1);
               composerValue.updateRemembered(secondChoiceValue);
            }

            Callback2 secondChoiceCallback = (Callback2)secondChoiceValue;
            // Receives the three context callbacks, the summary and variant flags, the resolved
            // title and all cached report actions; isSelected passes through unchanged.
            ChatMessageComposables.reportTab(errorMessage, modeHolder, contextCallback, secondContextCallback, appContextCallback, lookupMap, filterQuery, this.isSelected, hasSummaryText, hasReportVariants, screenTitle, openCallback, panelCallback, reportCallback, firstReportCallback, secondReportCallback, shareCallback, sessionStartCallback, firstChoiceCallback, selectCallback, secondChoiceCallback, composerValue, 0);
            composerValue.endBlock(false);
         } else if (selectedTab == 3) {
            composerValue.startReplaceableGroup(1073705897);
            MeetingEntity entity = (MeetingEntity)itemState.getValue();
            String rawNotes;
            // A missing item or missing notes both give an empty string, so notesTab never
            // receives null text.
            if (entity == null || (rawNotes = entity.rawNotes) == null) {
               rawNotes = "";
            }

            ValueState isLooping = this.isLooping;
            boolean looping = (Boolean)isLooping.getValue();
            ValueState isFavorite = this.isFavorite;
            boolean favorite = (Boolean)isFavorite.getValue();
            ReferralNavigator pageIndex = this.pageIndex;
            int page = pageIndex.intValue();
            // The retry callback is rebuilt only when a different pageIndex holder is passed; a
            // new index inside the same holder keeps the cached callback.
            boolean pageChanged = composerValue.changed(pageIndex);
            Object retryValue = composerValue.rememberedValue();
            if (pageChanged || retryValue == empty) {
               retryValue = new RetryLambda(pageIndex, 0);
               composerValue.updateRemembered(retryValue);
            }

            Clock2 retryCallback = (Clock2)retryValue;
            String notesLabel = LanguageLabels.labelFor(fallbackTitle);
            if (notesLabel == null) {
               notesLabel = LanguageCodes.labelFor(fallbackTitle);
            }

            boolean favoriteChanged = composerValue.changed(isFavorite);
            Object eventValue = composerValue.rememberedValue();
            if (favoriteChanged || eventValue == empty) {
               // Captures isFavorite and onOpen, and is rebuilt only when the isFavorite holder
               // changes.
               eventValue = new EventLambda(4, isFavorite, this.onOpen);
               composerValue.updateRemembered(eventValue);
            }

            Clock2 eventCallback = (Clock2)eventValue;
            AiService callbacks = this.callbacks;
            // The show callback depends on the controller, callbacks and content id only.
            boolean showChanged = composerValue.changedInstance(playbackController) | composerValue.changedInstance(callbacks) | composerValue.changedLong(contentId);
            Object showValue = composerValue.rememberedValue();
            if (showChanged || showValue == empty) {
               showValue = new ShowLambda(playbackController, callbacks, contentId);
               composerValue.updateRemembered(showValue);
            }

            Callback2 showCallback = (Callback2)showValue;
            boolean favoriteDefaultChanged = composerValue.changed(isFavorite);
            Object favoriteDefaultValue = composerValue.rememberedValue();
            if (favoriteDefaultChanged || favoriteDefaultValue == empty) {
               favoriteDefaultValue = new LambdaDefaultValue(isFavorite, 11);
               composerValue.updateRemembered(favoriteDefaultValue);
            }

            Clock2 favoriteCallback = (Clock2)favoriteDefaultValue;
            boolean favoriteReportChanged = composerValue.changed(isFavorite);
            ValueState isMuted = this.isMuted;
            // The widest key set on tab 3: ten inputs, covering the item, the title, the favorite
            // and muted holders, the page holder and the services.
            boolean notesChanged = favoriteReportChanged | composerValue.changed(isMuted) | composerValue.changed(itemState) | composerValue.changed(fallbackTitle) | composerValue.changedInstance(playbackController) | composerValue.changedInstance(callbacks) | composerValue.changedLong(contentId) | composerValue.changedInstance(settingsStore) | composerValue.changed(pageIndex) | composerValue.changedInstance(context);
            Object notesValue = composerValue.rememberedValue();
            if (notesChanged || notesValue == empty) {
               // Same ReportActionLambda type as tab 2, but with a different argument list, so a
               // different constructor is used.
               notesValue = new ReportActionLambda(itemState, fallbackTitle, isFavorite, isMuted, selectionState, playbackController, isLooping, callbacks, contentId, settingsStore, pageIndex, focusManager, context);
               composerValue.updateRemembered(notesValue);
            }

            Callback2 notesCallback = (Callback2)notesValue;
            boolean mutedChanged = composerValue.changed(isMuted);
            Object clearValue = composerValue.rememberedValue();
            if (mutedChanged || clearValue == empty) {
               // Captures isMuted and onClear; only a new isMuted holder rebuilds it.
               clearValue = new ClearLambda(7, isMuted, this.onClear);
               composerValue.updateRemembered(clearValue);
            }

            Callback2 clearCallback = (Callback2)clearValue;
            boolean contentChanged = composerValue.changedInstance(playbackController) | composerValue.changedInstance(settingsStore) | composerValue.changedLong(contentId) | composerValue.changedInstance(context) | composerValue.changed(itemState);
            Object contentValue = composerValue.rememberedValue();
            if (contentChanged || contentValue == empty) {
               contentValue = new ContentActionLambda(playbackController, settingsStore, contentId, focusManager, context, itemState, 0);
               composerValue.updateRemembered(contentValue);
            }

            Clock2 contentCallback = (Clock2)contentValue;
            boolean contextChanged = composerValue.changedInstance(context);
            Object contextValue = composerValue.rememberedValue();
            if (contextChanged || contextValue == empty) {
               contextValue = new ContextLambda(context, 5);
               composerValue.updateRemembered(contextValue);
            }

            Callback2 contextCallback = (Callback2)contextValue;
            Object dismissValue = composerValue.rememberedValue();
            if (dismissValue == empty) {
               // The number 12 here and 14 on tab 1 make two distinct dismiss callbacks. They sit
               // in different tab groups, so neither slot affects the other.
               dismissValue = new LambdaDefaultValue(this.onDismiss, 12);
               composerValue.updateRemembered(dismissValue);
            }

            Clock2 dismissCallback = (Clock2)dismissValue;
            // Receives the notes text, language, looping and favorite flags, the current page and
            // eleven cached callbacks or labels.
            ChatMessageComposables.notesTab(rawNotes, this.language, looping, favorite, page, retryCallback, notesLabel, eventCallback, showCallback, favoriteCallback, notesCallback, clearCallback, contentCallback, contextCallback, dismissCallback, composerValue, 0);
            composerValue.endBlock(false);
         } else if (selectedTab == 4) {
            composerValue.startReplaceableGroup(-1072698517);
            ValueProvider pronunciations = this.pronunciations;
            Iterable entries = (List)pronunciations.getValue();
            // CollectionUtils.sizeOrDefault(entries, 10) sets only the initial capacity. Each
            // entry becomes one PronunciationRow of term and replacement, in list order.
            ArrayList rows = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
            for (PronunciationEntry entry : (Iterable<PronunciationEntry>)entries) {
               rows.add(new PronunciationRow(entry.term, entry.replacement));
            }

            SortOrder order = (SortOrder)this.sortOrder.getValue();
            ValueState queryState = this.queryState;
            String query = (String)queryState.getValue();
            ValueState filterState = this.filterState;
            String filter = (String)filterState.getValue();
            VoiceSelection selection = (VoiceSelection)this.selectedVoice.getValue();
            // True only when a selection exists and its value field is non-null; a selection
            // holding null counts as none.
            boolean hasSelection = (selection != null ? selection.value : null) != null;
            ValueState overrideTitle = this.overrideTitle;
            String override = (String)overrideTitle.getValue();
            // Example: overrideTitle holding null makes both lookups use fallbackTitle. The holder
            // is read a second time for the fallback lookup.
            String pronunciationLabel = LanguageLabels.labelFor(override == null ? fallbackTitle : override);
            if (pronunciationLabel == null) {
               String currentOverride = (String)overrideTitle.getValue();
               pronunciationLabel = LanguageCodes.labelFor(currentOverride == null ? fallbackTitle : currentOverride);
            }

            boolean titleChanged = composerValue.changed(overrideTitle) | composerValue.changed(fallbackTitle);
            ValueState fallbackSubtitle = this.fallbackSubtitle;
            // Save is keyed on the title holders, app, settings, content id and context.
            // filterState, onSelect and queryState are captured without being keys.
            boolean saveChanged = titleChanged | composerValue.changed(fallbackSubtitle) | composerValue.changedInstance(app) | composerValue.changedInstance(settingsStore) | composerValue.changedLong(contentId) | composerValue.changedInstance(context);
            Object saveValue = composerValue.rememberedValue();
            ValueState onSelect = this.onSelect;
            if (saveChanged || saveValue == empty) {
               saveValue = new PronunciationSaveAction(fallbackTitle, app, overrideTitle, filterState, fallbackSubtitle, onSelect, queryState, context, settingsStore, contentId);
               composerValue.updateRemembered(saveValue);
            }

            Callback2 saveCallback = (Callback2)saveValue;
            // Delete adds the pronunciations holder to its keys, because it captures that holder
            // to act on the list.
            boolean deleteChanged = composerValue.changed(pronunciations) | composerValue.changedInstance(app) | composerValue.changedInstance(settingsStore) | composerValue.changedLong(contentId) | composerValue.changed(fallbackSubtitle) | composerValue.changed(fallbackTitle) | composerValue.changedInstance(context);
            Object deleteValue = composerValue.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
               deleteValue = new PronunciationDeleteAction(app, pronunciations, filterState, onSelect, queryState, context, settingsStore, contentId, fallbackTitle, fallbackSubtitle);
               composerValue.updateRemembered(deleteValue);
            }

            Clock2 deleteCallback = (Clock2)deleteValue;
            // Opening depends only on the settings store and content id.
            boolean openChanged = composerValue.changedInstance(settingsStore) | composerValue.changedLong(contentId);
            Object openValue = composerValue.rememberedValue();
            if (openChanged || openValue == empty) {
               openValue = new PronunciationOpenAction(settingsStore, contentId);
               composerValue.updateRemembered(openValue);
            }

            Clock2 openCallback = (Clock2)openValue;
            boolean contextChanged = composerValue.changedInstance(context);
            Object contextValue = composerValue.rememberedValue();
            if (contextChanged || contextValue == empty) {
               contextValue = new ContextLambda(context, 6);
               composerValue.updateRemembered(contextValue);
            }

            Callback2 contextCallback = (Callback2)contextValue;
            // Built on first composition only, bound to the onOpen holder seen then; tab 2 builds
            // its own onOpen callback with 10 in a separate slot.
            Object onOpenValue = composerValue.rememberedValue();
            if (onOpenValue == empty) {
               onOpenValue = new LambdaDefaultValue(this.onOpen, 13);
               composerValue.updateRemembered(onOpenValue);
            }

            Clock2 onOpenCallback = (Clock2)onOpenValue;
            // Receives the mapped rows, sort order, expanded flag, current query and filter texts,
            // the selection flag, the resolved label and the cached callbacks.
            ChatMessageComposables.pronunciationsTab(rows, order, this.isExpanded, query, filter, saveCallback, deleteCallback, openCallback, contextCallback, hasSelection, pronunciationLabel, onOpenCallback, composerValue, 0);
            composerValue.endBlock(false);
         } else {
            composerValue.startReplaceableGroup(-1068964598);
            composerValue.endBlock(false);
         }

         // Closes the column node, so the trailing icon that follows is a child of the box, not of
         // the column.
         composerValue.endBlock(true);
         // The icon is left out only when the index is 4. For indices 0 to 3 and out-of-range
         // values it is shown.
         if (loadErrorState.intValue() != 4) {
            composerValue.startReplaceableGroup(2115155801);
            VerticalAlignment rowAlign = Alignments.rowAlignment;
            UiModifier iconMod = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.a.a.a(emptyModifier, rowAlign), 16.0f);
            // The icon's modifier combines the empty modifier with a row alignment and the value
            // 16; its click goes to onBack.
            IconComposables.Icon(ChatMessageComposables.KEY_ERROR_F, ChatMessageComposables.ButtonTextStyle, this.onBack, iconMod, false, null, 0L, 0L, null, composerValue, 54, 1008);
            composerValue.endBlock(false);
         } else {
            composerValue.startReplaceableGroup(2115499188);
            composerValue.endBlock(false);
         }

         // Closes the outer box node opened at the start of the non-skipped branch.
         composerValue.endBlock(true);
      }

      // Both the skipped and composed paths return Unit.
      return Unit.INSTANCE;
   }
}
