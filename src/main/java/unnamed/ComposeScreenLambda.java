/*
 * Holds the bodies of three composable lambdas in one class, chosen by the state field that each
 * constructor fixes. State 0 draws a menu icon and a dropdown, state 1 fills that dropdown with
 * its items, and state 2 lays out a box, a column, optional cards, an optional text input and a
 * lazy list. The state 0 body builds a state 1 instance as the dropdown content, swapping isOpen
 * and onClose so that the dropdown's expanded flag becomes the child's onClose. Each branch first
 * casts the fields it needs to local variables, since the same field holds different values per
 * mode.
 */
package unnamed;

import kotlin.Unit;

import kotlin.Pair;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class ComposeScreenLambda implements ComposeLambda {
  /**
   * Picks the invoke branch: the first constructor sets 1, the second 0 and the third 2.
   */
  public final int state;
  public final Object sessionState;
  public final ValueProvider messages;
  public final MutableState isOpen;
  public final Object onStart;
  public final MutableState onRetry;
  public final ValueProvider messageList;
  public final Object scope;
  public final MutableState onDismiss;
  public final Object onSend;
  public final Object onCancel;
  public final MutableState onClose;
  public final Object onSelect;

  /**
   * Builds the dropdown-items body; the state 0 branch calls this with the outer onClose as isOpen
   * and the outer isOpen as onClose.
   */
  public ComposeScreenLambda(MutableState isOpen, CoroutineScope3 sessionState, AiService scope,
      MutableState onClose, MutableState onRetry, MutableState onDismiss, MutableState onStart, ValueProvider messages,
      MutableState onSend, MutableState onCancel, MutableState messageList, MutableState onSelect) {
    this.state = 1;
    this.isOpen = isOpen;
    this.sessionState = sessionState;
    this.scope = scope;
    this.onClose = onClose;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
    this.onStart = onStart;
    this.messages = messages;
    this.onSend = onSend;
    this.onCancel = onCancel;
    this.messageList = messageList;
    this.onSelect = onSelect;
  }

  /**
   * Builds the menu-button body; apart from the state value, it differs from the state 1
   * constructor only in where onClose sits in the parameter order.
   */
  public ComposeScreenLambda(MutableState isOpen, MutableState onClose, CoroutineScope3 sessionState, AiService scope,
      MutableState onRetry, MutableState onDismiss, MutableState onStart, ValueProvider messages, MutableState onSend,
      MutableState onCancel, MutableState messageList, MutableState onSelect) {
    this.state = 0;
    this.isOpen = isOpen;
    this.onClose = onClose;
    this.sessionState = sessionState;
    this.scope = scope;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
    this.onStart = onStart;
    this.messages = messages;
    this.onSend = onSend;
    this.onCancel = onCancel;
    this.messageList = messageList;
    this.onSelect = onSelect;
  }

  /**
   * Builds the screen-layout body; here several fields hold values of other types, such as a
   * RecordingState, a Context and a Callback2, which the state 2 branch casts back.
   */
  public ComposeScreenLambda(RecordingState onStart, Context onSend, Clock2 onCancel,
      MutableState messages, MutableState messageList, Callback2 onSelect, MutableState sessionState, MutableState scope,
      MutableState isOpen, MutableState onClose, MutableState onRetry, MutableState onDismiss) {
    this.state = 2;
    this.onStart = onStart;
    this.onSend = onSend;
    this.onCancel = onCancel;
    this.messages = messages;
    this.messageList = messageList;
    this.onSelect = onSelect;
    this.sessionState = sessionState;
    this.scope = scope;
    this.isOpen = isOpen;
    this.onClose = onClose;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3) {
    // Sentinel that rememberedValue returns for a slot not yet written; every remember step below
    // compares against it so that a value is created only on the first composition.
    EmptySlot emptyKey = ComposerCompanion.EMPTY;
    if (state == 0) {
      UpdaterHolder $this$AnimatedVisibility = (UpdaterHolder)arg1;
      Composer $composer = (Composer)arg2;
      int $changed = (Integer)arg3;
      CoroutineScope3 _chatState = (CoroutineScope3)sessionState;
      AiService _settings = (AiService)scope;
      MutableState _isTyping = (MutableState)onStart;
      MutableState _input = (MutableState)onSend;
      MutableState _scrollToBottom = (MutableState)onCancel;
      MutableState _onClearChat = (MutableState)messageList;
      MutableState _onOpenSettings = (MutableState)onSelect;
      // Skips the whole body only when bit 16 is set and bit 0 is clear in $changed and the
      // composer is skipping; for example, $changed 16 gives 16 & 0x11 = 16.
      if (($changed & 0x11) == 16 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
      } else {
        MutableState _messageState = this.isOpen;
        // Remembered slots are read in a fixed order, so the sequence of rememberedValue calls
        // must stay the same between compositions; reordering them would hand each action another
        // slot's value.
        Object openAction = $composer.rememberedValue();
        if (openAction == emptyKey) {
          // The button action and the dismiss action wrap the same isOpen state and differ only in
          // the codes 18 and 19.
          openAction = new StateLambda(_messageState, 18);
          $composer.updateRememberedValue(openAction);
        }
        ComposeJvmNavFactory.IconButton((Clock2)openAction, null, false, null, ChatMessageComposables.ENTER_SLIDE, $composer, 196614, 30);
        // The dropdown's expanded flag is the current Boolean in isOpen; a value of another type
        // would fail the cast.
        boolean expanded = (Boolean)_messageState.getValue();
        Object dismissAction = $composer.rememberedValue();
        if (dismissAction == emptyKey) {
          dismissAction = new StateLambda(_messageState, 19);
          $composer.updateRememberedValue(dismissAction);
        }
        // The dropdown content is a remembered composable lambda keyed by -765586049 whose body is
        // a new state 1 instance; passing onClose first and _messageState fourth puts this
        // dropdown's isOpen state into the child's onClose field.
        BubbleMenuKt.DropdownMenu(expanded, (Clock2)dismissAction, null, 0L, null, null, null, 0L, 0.0F,
            ComposableFactory.rememberComposableLambda(-765586049, new ComposeScreenLambda(onClose, _chatState, _settings,
                _messageState, onRetry, onDismiss, _isTyping, messages, _input, _scrollToBottom, _onClearChat,
                _onOpenSettings), $composer),
            $composer, 48, 2044);
      }
      return Unit.INSTANCE;
    } else if (state == 1) {
      ComposeScope $this$Box = (ComposeScope)arg1;
      Composer $composer = (Composer)arg2;
      int $changed = (Integer)arg3;
      MutableState _messages = (MutableState)onSelect;
      CoroutineScope3 _messageState = (CoroutineScope3)sessionState;
      AiService _isTyping = (AiService)scope;
      MutableState _chatState = (MutableState)onStart;
      MutableState _settings = (MutableState)onCancel;
      MutableState _input = (MutableState)messageList;
      MutableState _scrollToBottom = (MutableState)onSend;
      // Same skip rule as in state 0: bit 16 set, bit 0 clear, and the composer skipping.
      if (($changed & 0x11) == 16 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
      } else {
        // This is the dropdown's expanded flag handed down from state 0; every item action below
        // is built with it as its first captured value.
        MutableState _onClose = this.onClose;
        Object retryAction = $composer.rememberedValue();
        if (retryAction == emptyKey) {
          // Remembered with no change keys, so it is built on the first composition only and
          // reused afterwards.
          retryAction = new EventLambda(5, _onClose, onRetry);
          $composer.updateRememberedValue(retryAction);
        }
        BubbleMenuKt.TextButton(ChatMessageComposables.HeaderTextStyle, (Clock2)retryAction, null, null, null, false, null, null, $composer, 54, 508);
        Object dismissAction = $composer.rememberedValue();
        if (dismissAction == emptyKey) {
          dismissAction = new EventLambda(6, _onClose, onDismiss);
          $composer.updateRememberedValue(dismissAction);
        }
        BubbleMenuKt.TextButton(ChatMessageComposables.BodyTextStyle, (Clock2)dismissAction, null, null, null, false, null, null, $composer, 54, 508);
        MutableState _isOpen = this.isOpen;
        ComposableLambdaImpl openText = ComposableFactory.rememberComposableLambda(1944967479, new StateTextLambda(_isOpen, 9), $composer);
        // Unlike the other items, this action is rebuilt whenever the isOpen state object or the
        // scope or service instance changes; the non-short-circuit | makes all three checks run
        // every time.
        boolean invalid = $composer.changed(_isOpen) | $composer.changedInstance(_messageState) | $composer.changedInstance(_isTyping);
        Object openAction = $composer.rememberedValue();
        if (invalid || openAction == emptyKey) {
          ScopedActionLambda action = new ScopedActionLambda(_messageState, _onClose, _isOpen, _isTyping, 6);
          $composer.updateRememberedValue(action);
          openAction = action;
        }
        BubbleMenuKt.TextButton(openText, (Clock2)openAction, null, null, null, false, null, null, $composer, 6, 508);
        Object startAction = $composer.rememberedValue();
        if (startAction == emptyKey) {
          startAction = new EventLambda(7, _onClose, _chatState);
          $composer.updateRememberedValue(startAction);
        }
        BubbleMenuKt.TextButton(ChatMessageComposables.SpecSnappy, (Clock2)startAction, null, null, null, false, null, null, $composer, 54, 508);
        // The item is enabled only when the current meeting has a transcript and the messages list
        // is non-empty; with an empty list it is still shown, but disabled.
        boolean transcriptExists = RecordUtils.hasTranscript((MeetingEntity)_isOpen.getValue());
        boolean enabled = transcriptExists && !((List)messages.getValue()).isEmpty();
        Object sendAction = $composer.rememberedValue();
        if (sendAction == emptyKey) {
          sendAction = new EventLambda(8, _onClose, _scrollToBottom);
          $composer.updateRememberedValue(sendAction);
        }
        BubbleMenuKt.TextButton(ChatMessageComposables.SpecPulse, (Clock2)sendAction, null, ChatMessageComposables.SpecPulseIcon, null, enabled, null, null, $composer, 3126, 468);
        List segmentList = (List)messages.getValue();
        // the item is shown only when some segment carries extra data
        segmentMenu: {
          // Stops at the first segment that has an annotation or an attachment and emits one item
          // for it; later matches add nothing.
          for (SegmentEntity seg : (List<SegmentEntity>)segmentList) {
            if (seg.annotation == null && seg.attachment == null) {
              continue;
            }
            // The two branches use different group keys so the composer can tell the item-present
            // and item-absent structures apart between compositions.
            $composer.startReplaceGroup(-1295575615);
            Object segmentAction = $composer.rememberedValue();
            if (segmentAction == emptyKey) {
              segmentAction = new EventLambda(9, _onClose, _settings);
              $composer.updateRememberedValue(segmentAction);
            }
            BubbleMenuKt.TextButton(ChatMessageComposables.KEY_DOC_B, (Clock2)segmentAction, null, ChatMessageComposables.colorPrimary, null, false, null, null, $composer, 3126, 500);
            // Closes the group before leaving the block, so jumping past the empty group keeps the
            // groups balanced.
            $composer.end(false);
            break segmentMenu;
          }
          // Reached when the list is empty or no segment qualifies; it still opens and closes one
          // group, as the other branch does.
          $composer.startReplaceGroup(-1294958653);
          $composer.end(false);
        }
        Object clearAction = $composer.rememberedValue();
        if (clearAction == emptyKey) {
          clearAction = new EventLambda(10, _onClose, _input);
          $composer.updateRememberedValue(clearAction);
        }
        BubbleMenuKt.TextButton(ChatMessageComposables.composableOverlay, (Clock2)clearAction, null, null, null, false, null, null, $composer, 54, 508);
        Object settingsAction = $composer.rememberedValue();
        if (settingsAction == emptyKey) {
          settingsAction = new EventLambda(11, _onClose, _messages);
          $composer.updateRememberedValue(settingsAction);
        }
        BubbleMenuKt.TextButton(ChatMessageComposables.bodyMediumStyle, (Clock2)settingsAction, null, null, null, false, null, null, $composer, 54, 508);
      }
      return Unit.INSTANCE;
    } else {
      // Casts the fields back to the types the third constructor stored in them.
      RecordingState status = (RecordingState)onStart;
      Context coinBalance = (Context)onSend;
      Clock2 playing = (Clock2)onCancel;
      Callback2 context = (Callback2)onSelect;
      ValueProvider errorMessage = (ValueProvider)sessionState;
      ValueProvider isPlaying = (ValueProvider)scope;
      ModifierType $this$AnimatedContent = (ModifierType)arg1;
      Composer $composer = (Composer)arg2;
      int $changed = (Integer)arg3;
      // Throws a NullPointerException if the AnimatedContent scope is null.
      $this$AnimatedContent.getClass();
      // If bits 1 and 2 of $changed are unset, the composer is asked whether the scope changed,
      // adding 4 if it did and 2 if not; the body is skipped only when the result masked with 0x13
      // equals 18 and the composer is skipping. Example: $changed 16 with an unchanged scope gives
      // 16 | 2 = 18, so the body is skipped; a changed scope gives 20 & 0x13 = 16, so it runs.
      if (((($changed & 6) == 0 ? $changed | ($composer.changed($this$AnimatedContent) ? 4 : 2) : $changed) & 0x13) == 18
          && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
      } else {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The same fillMax element also finishes the column modifier and is passed as the
        // LazyColumn modifier.
        Modifier padded = androidx.compose.foundation.layout.c.f(modifierCompanion, $this$AnimatedContent);
        FillElement fillMax = androidx.compose.foundation.layout.d.c;
        Modifier boxModifier = padded.then(fillMax);
        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.contentAlignment, false);
        int boxKeyHash = $composer.compoundKeyHash;
        CompositionContext boxLocals = $composer.currentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifier.materialize($composer, boxModifier);
        ComposeUiCompanionHolder.companion.getClass();
        ComposeLambda3Key k = ComposeNodeCompanion.constructor;
        // Opens the box node: a new node is created only while the composer is inserting;
        // otherwise the existing one is reused.
        $composer.startReusableNode();
        if ($composer.inserting) $composer.createNode(k);
        else $composer.useNode();
        ComposeNodeKey $this$Updater = ComposeNodeCompanion.setMeasurePolicy;
        ComposeUpdater.set($composer, $this$Updater, boxPolicy);
        ComposeNodeKey $this$Updater2 = ComposeNodeCompanion.setCompositionLocalMap;
        ComposeUpdater.set($composer, $this$Updater2, boxLocals);
        ComposeNodeKey $this$Updater3 = ComposeNodeCompanion.setCompositeKeyHash;
        // The key hash is written only on insert or when the remembered value differs from it, so
        // an unchanged hash triggers no update.
        if ($composer.inserting || !ChatMessageComposables.safeEquals($composer.rememberedValue(), boxKeyHash)) {
          ComposeNodeInit.applyKeyHash(boxKeyHash, $composer, boxKeyHash, $this$Updater3);
        }
        ComposeNodeKey $this$Updater4 = ComposeNodeCompanion.setModifier;
        ComposeUpdater.set($composer, $this$Updater4, boxMaterialized);
        Modifier composableContent = androidx.compose.foundation.layout.d.q(modifierCompanion, 720.0F);
        Modifier columnModifier = composableContent.then(fillMax);
        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentCompanion.verticalArrangement, Alignments.horizontalAlignment, $composer, 0);
        int columnKeyHash = $composer.compoundKeyHash;
        CompositionContext columnLocals = $composer.currentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifier.materialize($composer, columnModifier);
        // The column is a second node inside the box, built the same way with the same node
        // constructor and updater keys.
        $composer.startReusableNode();
        if ($composer.inserting) $composer.createNode(k);
        else $composer.useNode();
        ComposeUpdater.set($composer, $this$Updater, columnPolicy);
        ComposeUpdater.set($composer, $this$Updater2, columnLocals);
        if ($composer.inserting || !ChatMessageComposables.safeEquals($composer.rememberedValue(), columnKeyHash)) {
          ComposeNodeInit.applyKeyHash(columnKeyHash, $composer, columnKeyHash, $this$Updater3);
        }
        ComposeUpdater.set($composer, $this$Updater4, columnMaterialized);
        // Each optional card sits in its own replace group whose key differs by one from the empty
        // branch, so the two shapes stay distinct.
        Pair notice = (Pair)errorMessage.getValue();
        if (notice == null) {
          $composer.startReplaceGroup(-1429782497);
        } else {
          $composer.startReplaceGroup(-1429782496);
          AppHelpers.timestampCard(notice, $composer, 0);
        }
        $composer.end(false);
        ValueProvider messageListState = messageList;
        CounterState counter = (CounterState)messageListState.getValue();
        Long timeRemaining = null;
        Number num;
        // A null counter, a null count, or a count of zero or less hides the info card; a count of
        // 3 shows it with 3.
        if (counter == null || (num = counter.count) == null || num.intValue() <= 0) {
          num = null;
        }
        if (num == null) {
          $composer.startReplaceGroup(-1429697371);
        } else {
          $composer.startReplaceGroup(-1429697370);
          AppHelpers.infoCard(num.intValue(), 0, $composer);
        }
        $composer.end(false);
        // timeRemaining stays null when there is no balance or the balance is marked dismissed.
        Balance currentBalance = (Balance)isPlaying.getValue();
        if (currentBalance != null) {
          if (currentBalance.dismissed) {
            currentBalance = null;
          }
          if (currentBalance != null) {
            timeRemaining = currentBalance.remaining;
          }
        }
        Balance targetBalance = (Balance)isPlaying.getValue();
        // With no balance, elapsed is 0, but timeRemaining is then null, so the card stays hidden.
        long elapsed = targetBalance != null ? targetBalance.elapsed : 0L;
        // The balance card appears only when not recording, remaining is at most 1800, and either
        // remaining is at most 0 or elapsed exceeds 2700. Examples: remaining 900 with elapsed
        // 3000 shows it; remaining 900 with elapsed 100 hides it; remaining -5 shows it whatever
        // the elapsed value.
        if (!Converter.isRecording(status) && timeRemaining != null && timeRemaining <= 1800L
            && (timeRemaining <= 0L || elapsed > 2700L)) {
          $composer.startReplaceGroup(-1428889913);
          AppHelpers.balanceCard(timeRemaining, coinBalance, $composer, 0);
          $composer.end(false);
        } else {
          $composer.startReplaceGroup(-1428836097);
          $composer.end(false);
        }
        // When isOpen holds true, a text input shows the String in onClose and writes edits back
        // to it through a remembered setter.
        boolean showInput = (Boolean)isOpen.getValue();
        MutableState errorDialog = this.onClose;
        if (showInput) {
          $composer.startReplaceGroup(-1428779832);
          String insufficient = (String)errorDialog.getValue();
          Modifier inputModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.a, 16.0F, 4.0F);
          Object onValueChange = $composer.rememberedValue();
          if (onValueChange == emptyKey) {
            onValueChange = new StateSetterLambda(errorDialog, 21);
            $composer.updateRememberedValue(onValueChange);
          }
          TextInputs.TextInput(insufficient, (Callback2)onValueChange, inputModifier, false, null, AlignmentCompanion.inputStyle,
              null, null, null, false, null, null, null, true, 0, 0, null, null, $composer, 1573296, 12582912, 8257464);
          $composer.end(false);
        } else {
          $composer.startReplaceGroup(-1428436321);
          $composer.end(false);
        }
        // The list content lambda is rebuilt when status, playing, messages, messageList or
        // context change; the other captured states are not part of this check.
        boolean changedFirst = $composer.changedInstance(status) | $composer.changed(playing);
        ValueProvider audioStreamProvider = messages;
        boolean invalid = changedFirst | $composer.changed(audioStreamProvider) | $composer.changed(messageListState) | $composer.changed(context);
        Object listContent = $composer.rememberedValue();
        if (invalid || listContent == emptyKey) {
          listContent = new ListContentLambda(status, playing, errorDialog, audioStreamProvider, onRetry, messageListState, context, onDismiss);
          $composer.updateRememberedValue(listContent);
        }
        Container.LazyColumn(fillMax, null, null, false, null, null, null, false, (Callback2)listContent, $composer, 6, 254);
        // Closes the column node, then the box node; these ends must mirror the two
        // startReusableNode calls in reverse order.
        $composer.end(true);
        $composer.end(true);
      }
      return Unit.INSTANCE;
    }
  }
}
