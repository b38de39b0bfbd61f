/*
 * Implements a two-argument callback whose behaviour is picked by switchId. Each instance holds
 * two captured values, captured and extra, and invoke casts them and its own two arguments to the
 * types its branch expects. Branches 0 and 1 are actions: one persists a replacement account token
 * and the other starts a meeting recording. The other branches are Compose content blocks that
 * receive a Composer and an integer of changed flags. Those blocks share one pattern: skip when
 * the flags and composer allow it, otherwise emit layout nodes inline and keep click callbacks in
 * remembered slots, rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.galdario.GaldaRioApp;
import app.galdario.R;
import app.galdario.session.RecordingService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Every instance answers invoke through one fixed branch. The casts of captured and extra are not
 * checked until invoke runs, so a constructor call whose values don't match its switchId fails
 * only when the callback fires.
 */
public class SwitchingLambda implements SuspendFunction2 {
        /**
         * First captured value, typed by the branch: the account store for 0, the application
         * object for 1 and 14, and a list of packs for the default branch.
         */
        public final Object captured;
        /**
         * Second captured value, typed per branch like captured. The second constructor stores its
         * lambda here.
         */
        public final Object extra;
        /**
         * Selects the branch in invoke. Value 18 routes to composeTimerOptions, and any value
         * outside 0 to 22 reaches the default lazy-list branch.
         */
        public final int switchId;

        /**
         * Stores the three values as given, with no validation. A wrong pairing of switchId and
         * captured types shows up as a ClassCastException inside invoke.
         */
        public SwitchingLambda(Object captured, int switchId, Object extra) {
            this.switchId = switchId;
            this.captured = captured;
            this.extra = extra;
        }

        /**
         * Composes a column of four timer choices (0, 5, 15 and 30 minutes), each a clickable row
         * holding a radio button and a label. captured must be the timer state that the click
         * callbacks receive. extra must be the provider whose integer value marks the selected
         * choice. Returns Unit on every path.
         */
        private final Object composeTimerOptions(Object first, Object second) {
            ValueState timerState = (ValueState) this.captured;
            ValueProvider selectedState = (ValueProvider) this.extra;
            Composer composer = (Composer) first;
            // When the low two bits of the changed flags equal 2 and the composer allows skipping,
            // the whole block is skipped and its previous output stays. Otherwise everything below
            // is emitted.
            if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The column node is emitted inline: read the measure policy, key hash and locals,
                // then open a reusable node. The node is created on first insertion and reused on
                // recomposition.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentCompanion.top, Alignments.start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalValues localValues = composer.currentCompositionLocals();
                Modifier columnModifier = ModifierHolder.materialize(composer, ModifierCompanion.INSTANCE);
                UiNodeHolder.COMPANION.getClass();
                ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, columnPolicy);
                ComposeUpdater.set(composer, ComposeNodeCompanion.setCompositionLocals, localValues);
                ComposeNodeKey setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                // The key hash is applied to the node only while inserting or when the remembered
                // hash differs, so an unchanged node gets no repeated update.
                if (composer.inserting || !Utilities.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodeInit.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, columnModifier);
                // A replace group wraps the loop so all rows form one group. The end(false) after
                // the loop closes it, before end(true) closes the column.
                composer.startReplaceGroup(104354592);
                Iterator it = CollectionUtil.listOf(new Integer[]{0, 5, 15, 30}).iterator();
                while (it.hasNext()) {
                    int minutes = ((Number) it.next()).intValue();
                    FillElement fill = androidx.compose.foundation.layout.SizeKt.a;
                    // Each row's click callback sits in its own remembered slot. It is rebuilt
                    // when the minutes compared against that slot changed or when the slot is
                    // still empty. Kind 0 marks the row callback.
                    boolean minutesChanged = composer.changed(minutes);
                    Object rowClick = composer.rememberedValue();
                    EmptyKey empty = EmptyKeyHolder.EMPTY;
                    if (minutesChanged || rowClick == empty) {
                        rowClick = new TimerOptionClick(minutes, timerState, 0);
                        composer.updateRememberedValue(rowClick);
                    }
                    Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.i(androidx.compose.foundation.ClickableKt.d(fill, false, null, null,
                            (Callback0) rowClick, 7), 0.0F, 4.0F, 1);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(AlignmentCompanion.start, centerVertically, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalValues rowLocalValues = composer.currentCompositionLocals();
                    Modifier rowMaterialized = ModifierHolder.materialize(composer, rowModifier);
                    UiNodeHolder.COMPANION.getClass();
                    ComposeNodeFactory rowFactory = ComposeNodeCompanion.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(composer, ComposeNodeCompanion.setCompositionLocals, rowLocalValues);
                    ComposeNodeKey rowSetKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                    if (composer.inserting || !Utilities.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeNodeInit.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, rowMaterialized);
                    // Selection is by value: if the provider holds 15, only the third row's radio
                    // button is checked, and a value not in the list checks none.
                    boolean selected = ((Number) selectedState.getValue()).intValue() == minutes;
                    // The radio button gets its own remembered callback of kind 1, rebuilt under
                    // the same rule as the row callback.
                    boolean radioChanged = composer.changed(minutes);
                    Object radioClick = composer.rememberedValue();
                    if (radioChanged || radioClick == empty) {
                        radioClick = new TimerOptionClick(minutes, timerState, 1);
                        composer.updateRememberedValue(radioClick);
                    }
                    RadioButtons.radioButton(selected, (Callback0) radioClick, null, false, null, composer, 0, 60);
                    String label;
                    // Zero shows the off string, and any other choice formats its minutes into
                    // minutes_long, e.g. 30 becomes the single argument. The two branches open
                    // groups with different keys, so switching between them replaces the group
                    // rather than reusing the wrong slots.
                    if (minutes == 0) {
                        composer.startReplaceGroup(2112308052);
                        label = StringResources.string(R.string.off, composer);
                    } else {
                        composer.startReplaceGroup(2112309154);
                        label = StringResources.formatted(R.string.minutes_long, new Object[]{minutes}, composer);
                    }
                    // Closes whichever label group was opened above.
                    composer.end(false);
                    TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    // Closes the row node opened at the start of this iteration.
                    composer.end(true);
                }
                // These two calls close the loop's replace group and then the column node,
                // matching the order in which they were opened.
                composer.end(false);
                composer.end(true);
            }
            return Unit.INSTANCE;
        }

        /**
         * Dispatches on switchId. Every branch returns Unit except in two cases: branch 0 returns
         * null when the store has no refresh signal, and branch 1 can return null after an invalid
         * meeting term.
         */
        @Override
        public final Object invoke(Object first, Object second) {
            int switchId = this.switchId;
            Unit result = null;
            switch (switchId) {
                case 0: {
                    // Replaces the stored account token with first and records second as the auth
                    // revision. The preference edit and the account-record update are built under
                    // store.lock and committed together.
                    AccountStore store = (AccountStore) this.captured;
                    TokenInfo token = (TokenInfo) this.extra;
                    String newToken = (String) first;
                    long revision = (Long) second;
                    // Dereferences the new token, so a null token throws here before anything is
                    // written.
                    newToken.getClass();
                    synchronized (store.lock) {
                        // Besides the token and revision, the edit removes the
                        // restore_key_synced_for entry on every token replacement.
                        SharedPreferences.Editor editor = store.prefs().edit().putString("account_token", newToken)
                                .remove("restore_key_synced_for").putLong("account_auth_revision", revision);
                        String accountId = (String) token.accountId;
                        AccountRecord record;
                        if (accountId != null) {
                            record = store.findAccount(accountId);
                        } else {
                            record = null;
                        }
                        // The stored account record is rewritten only if three things hold: the
                        // session has an account id, the store finds a record for it, and that
                        // record is flagged as stored. It is then copied with the new revision and
                        // re-encoded under its account key.
                        if (accountId != null && record != null && record.stored) {
                            editor.putString(AccountStore.accountKey(accountId), AccountStore.encode(AccountRecord.copy(record, revision, 0L, 61)));
                        }
                        // SharedPreferences.commit writes synchronously and returns false on
                        // failure, which throws from inside the lock. setSession runs only after
                        // the block, so a failed commit leaves the in-memory session as it was.
                        if (!editor.commit()) {
                            throw new IllegalStateException("Could not persist the replacement session.");
                        }
                    }
                    // The in-memory session becomes a new TokenInfo with the same account id, the
                    // new token and the new revision.
                    store.setSession(new TokenInfo(0, revision, (String) token.accountId, newToken));
                    SessionSignal signal = store.refreshSignal;
                    // Listeners are told only when a refresh signal exists. Without one, the
                    // method returns null instead of Unit.
                    if (signal != null) {
                        signal.emit(true);
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
                case 1: {
                    // Starts a meeting recording from a request and a list of meeting terms, then
                    // navigates to the live route. A recording is started only when the session
                    // status is IDLE; in any other status the call only navigates.
                    GaldaRioApp app = (GaldaRioApp) this.captured;
                    Navigator navigator = (Navigator) this.extra;
                    MeetingRequest request = (MeetingRequest) first;
                    Iterable terms = (List) second;
                    request.getClass();
                    terms.getClass();
                    AutoVoiceSession session = app.getSession();
                    Context context = session.context;
                    ValueStateFlow mutableState = session.state;
                    if (((RecordingState) mutableState.getValue()).status == RecordingStatus.IDLE) {
                        // The normalized copies are collected into a new list, and the input list
                        // itself is not modified.
                        ArrayList normalizedTerms = new ArrayList<>(Iterables.collectionSizeOrDefault(terms, 10));
                        // Each term must normalize to a non-null value. The first term that
                        // doesn't triggers Errors.fail; if that returns, the method returns null
                        // before any session state changes or navigation happens.
                        for (MeetingTerm term : (Iterable<MeetingTerm>) terms) {
                            MeetingTerm normalized = term.normalized();
                            if (normalized != null) {
                                normalizedTerms.add(normalized);
                                continue;
                            }
                            Errors.fail("invalid meeting term");
                            return result;
                        }
                        DefaultLanguage defaults = DefaultLanguage.INSTANCE;
                        // Before a new recording, the default language list is reset to empty and
                        // pending terms are cleared. The term list is then prepared from the
                        // default value read after that reset.
                        DefaultLanguage.reset(EmptyLists.EMPTY);
                        session.pendingTerms.clear();
                        MeetingTermList termList = session.prepareTerms((MeetingTermList) DefaultLanguage.current.getValue());
                        MeetingLanguage language = request.getLanguage();
                        // The current token's account id is saved on the session and also kept
                        // locally for the start coroutine.
                        String accountId = session.sessionAccountId = (String) ((TokenInfo) session.tokenSource.current()).accountId;
                        // The new state is published before the service is started, carrying the
                        // prepared term list and the request's language.
                        mutableState.updateState(null, new RecordingState(termList, language, null, 33553882));
                        try {
                            context.startForegroundService(new Intent(context, RecordingService.class));
                        } catch (Throwable th) {
                            mutableState.updateState(null, new RecordingState(null, null, null, 33554431));
                            SimpleDateFormat logFormat = AppLogger.timeFormat;
                            AppLogger.error("mc", "could not start recording service", th);
                            Navigator.navigate(navigator, "live");
                            Unit done = Unit.INSTANCE;
                            return done;
                        }
                        // Each successful start takes the next number from startCounter and passes
                        // it to the start coroutine, together with the account id, normalized
                        // terms, term list and language.
                        int startId = session.startCounter.incrementAndGet();
                        Utilities.launch(session.scope, null, null, new MeetingStartCoroutine(startId, session, accountId, normalizedTerms, termList, language, null), 3);
                    }
                    Navigator.navigate(navigator, "live");
                    result = Unit.INSTANCE;
                    return result;
                }
                case 2: {
                    // Composes a padded, horizontally centred column with an utterance line above
                    // a code. captured supplies the code, and extra supplies the utterance's
                    // prefix, highlight and suffix.
                    RecordingScreenHolder holder = (RecordingScreenHolder) this.captured;
                    UtteranceSettings utterance = (UtteranceSettings) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                        Modifier padded = androidx.compose.foundation.layout.PaddingKt.h(emptyModifier, 16.0F, 14.0F);
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentCompanion.top, centerHorizontally, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalValues localValues = composer.currentCompositionLocals();
                        Modifier materialized = ModifierHolder.materialize(composer, padded);
                        UiNodeHolder.COMPANION.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, columnPolicy);
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setCompositionLocals, localValues);
                        ComposeNodeKey setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !Utilities.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeInit.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, materialized);
                        composer.startReplaceGroup(308738218);
                        // The utterance is built as annotated text by appending prefix, highlight
                        // and suffix in that order.
                        AnnotatedBuilder builder = new AnnotatedBuilder();
                        StringBuilder sb = builder.text;
                        String prefix = utterance.prefix;
                        String highlight = utterance.highlight;
                        sb.append(prefix);
                        // A non-empty highlight gets a span style in the theme's primary colour at
                        // 22 sp with the emphasized weight. The range starts at the builder's
                        // current length, so with the prefix "Say " the highlight starts at offset
                        // 4.
                        if (highlight.length() > 0) {
                            composer.startReplaceGroup(835989227);
                            SpanStyle spanStyle = new SpanStyle(((AppColors) composer.consume(LocalColors.LOCAL)).primary, TextUnits.sp(22), FontWeightHolder.emphasized, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 65528);
                            AnnotationRange range = new AnnotationRange(spanStyle, sb.length(), 0, 12);
                            ArrayList stack = builder.styleStack;
                            stack.add(range);
                            builder.spanStyles.add(range);
                            int index = stack.size() - 1;
                            // The style pushed onto the stack is popped in finally, so the stack
                            // stays balanced even if appending throws.
                            try {
                                sb.append(highlight);
                            } finally {
                                builder.pop(index);
                            }
                            composer.end(false);
                        } else {
                            // An empty highlight still opens and closes a group, with a different
                            // key, so the two cases keep distinct group structures.
                            composer.startReplaceGroup(836387081);
                            composer.end(false);
                        }
                        sb.append(utterance.suffix);
                        AnnotatedText annotated = builder.build();
                        // Closes the replace group opened before the text was built.
                        composer.end(false);
                        // The annotated text uses the theme's display style with a 28 sp line
                        // height.
                        TextStyle displayStyle = ((AppTheme) composer.consume(TextStyles.LOCAL)).displayStyle;
                        long lineHeight = TextUnits.sp(28);
                        TextComposable.annotatedText(annotated, null, 0L, 0L, 0L, new ClickTextSpec(3), lineHeight, 0, false, 0, 0, null, null, displayStyle, composer, 0);
                        // show the code as two groups of three characters
                        String code = ComposeNodeInit.concat(StringFormat.take(3, holder.code), " ", StringFormat.takeLast(3, holder.code));
                        // The code is drawn at 40 sp with the emphasized weight and 4 sp letter
                        // spacing.
                        long fontSize = TextUnits.sp(40);
                        FontWeightHolder fontWeight = FontWeightHolder.emphasized;
                        long letterSpacing = TextUnits.sp(4);
                        TextComposable.text(code, androidx.compose.foundation.layout.PaddingKt.k(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, fontSize, fontWeight, letterSpacing,
                                new ClickTextSpec(3), 0L, 0, false, 0, 0, null, composer, 12782640, 0, 130388);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Delegates to FindReplaceIcons.section with the title and dismiss callback.
                    // The flags argument is only unboxed, so a null value throws.
                    String title = (String) this.captured;
                    Callback1 onDismiss = (Callback1) this.extra;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    FindReplaceIcons.section(title, onDismiss, composer, ChangedFlags.update(3073));
                    return Unit.INSTANCE;
                }
                case 4: {
                    String topicName = (String) this.captured;
                    // Shows a check icon only when the selected topic name equals this topic's
                    // name. Otherwise an empty group with another key is emitted, so a change of
                    // selection swaps the groups; a null selected value never equals a non-null
                    // name.
                    ValueProvider selectedTopicNameState = (ValueState) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (Utilities.areEqual((String) selectedTopicNameState.getValue(), topicName)) {
                        composer.startReplaceGroup(-926854852);
                        IconView.icon(CollectionUtil.checkIcon(), null, null, 0L, composer, 48, 12);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-926721273);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Composes the button title as text. The policy is only checked for null and
                    // not used otherwise.
                    LiveControlsLayoutPolicy policy = (LiveControlsLayoutPolicy) this.captured;
                    String buttonTitle = (String) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        policy.getClass();
                        TextComposable.text(buttonTitle, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 432, 116734);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    AutoVoiceSession autoVoiceSession = (AutoVoiceSession) this.captured;
                    Context context = (Context) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1305966996);
                        // The click callback is rebuilt when either the session instance or the
                        // context instance changes, and otherwise the remembered one is reused.
                        boolean changed = composer.changedInstance(autoVoiceSession) | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == EmptyKeyHolder.EMPTY) {
                            onClick = new ViewActionInvoker(autoVoiceSession, 12, context);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeWidgets.textButton((Callback0) onClick, null, false, null, null, null, CollectionUtil.sessionButtonContent, composer, 805306368, 510);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    RecordingState recordingState = (RecordingState) this.captured;
                    Callback0 toggleRecordingAction = (Callback0) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The recording button is disabled while the recording state reports
                        // stopping, and enabled at all other times.
                        ComposeWidgets.textButton(toggleRecordingAction, null, !recordingState.stopping, null, null, null, CollectionUtil.recordingButtonContent, composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Delegates to SessionScreens.sectionHeader with the title and click callback.
                    // The flags argument is only unboxed.
                    String screenTitle = (String) this.captured;
                    Clock2 onClick = (Clock2) this.extra;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SessionScreens.sectionHeader(screenTitle, onClick, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
                case 9: {
                    LinkStatus linkSwitchStatus = (LinkStatus) this.captured;
                    ValueProvider formState = (ValueState) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String body;
                        // In the SIGN_IN state the body is a fixed string. In every other state
                        // the form's current value is inserted into link_switch_body, and a null
                        // value throws on the getClass check.
                        if (linkSwitchStatus.state == ConnectionState.SIGN_IN) {
                            body = ResourceStrings.groupedString(composer, 1483749349, R.string.web_purchased_body, composer, false);
                        } else {
                            composer.startReplaceGroup(1483845883);
                            Object[] args = new Object[1];
                            (args[0] = (String) formState.getValue()).getClass();
                            body = StringResources.formatted(R.string.link_switch_body, args, composer);
                            composer.end(false);
                        }
                        TextComposable.text(body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    // Composes a padded column listing the usage points. Each point shows a bold
                    // label and the state at the same index in extra.
                    ArrayList outlinedFormUsagePoints = (ArrayList) this.captured;
                    List states = (List) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier padded = androidx.compose.foundation.layout.PaddingKt.g(emptyModifier, 10.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentCompanion.top, Alignments.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalValues localValues = composer.currentCompositionLocals();
                        Modifier materialized = ModifierHolder.materialize(composer, padded);
                        UiNodeHolder.COMPANION.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, columnPolicy);
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setCompositionLocals, localValues);
                        ComposeNodeKey setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !Utilities.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeInit.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, materialized);
                        composer.startReplaceGroup(-1131867286);
                        int index = 0;
                        for (Object item : outlinedFormUsagePoints) {
                            int nextIndex = index + 1;
                            // The index is checked for wrap-around, which can happen only after
                            // Integer.MAX_VALUE items; in that case it throws.
                            if (index < 0) {
                                CollectionUtil.throwIndexOverflow();
                                throw null;
                            }
                            String usagePoint = (String) item;
                            // A divider comes before every item except the first, so three items
                            // get two dividers. The first item emits an empty group with a
                            // different key.
                            if (index > 0) {
                                composer.startReplaceGroup(1521584696);
                                FindReplaceIcons.divider(androidx.compose.foundation.layout.PaddingKt.i(emptyModifier, 0.0F, 6.0F, 1), 0.0F, 0L, composer, 6, 6);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1521719236);
                                composer.end(false);
                            }
                            CompositionLocalKey typography = TextStyles.LOCAL;
                            TextStyle labelStyle = ((AppTheme) composer.consume(typography)).labelStyle;
                            TextComposable.text(usagePoint, null, 0L, 0L, FontWeightHolder.emphasized, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65502);
                            // states may be shorter than the list of usage points, and a missing
                            // entry shows as an empty string. For example, three points with two
                            // states leave the third state line blank.
                            String state = (String) CollectionUtils.getOrNull(index, states);
                            if (state == null) {
                                state = "";
                            }
                            TextComposable.text(state, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(typography)).bodyStyle, composer, 0, 0,
                                    65534);
                            index = nextIndex;
                        }
                        composer.end(false);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    SectionContent reportTemplate = (SectionContent) this.captured;
                    String str = (String) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TemplateRegistry registry = ReportTemplates.INSTANCE;
                        // Renders the template text with the extra string through
                        // ReportTemplates.render and shows the result with
                        // Utilities.renderPreview.
                        Utilities.renderPreview(ReportTemplates.render(reportTemplate.text, str), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Callback1 toBackupFileName = (Callback1) this.captured;
                    RestoreSection section = (RestoreSection) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The captured callback turns the section into a name, which is inserted
                        // into the restore_section string.
                        TextComposable.text(StringResources.formatted(R.string.restore_section, new Object[]{toBackupFileName.call(section)}, composer), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    DateFormat df = (SimpleDateFormat) this.captured;
                    ValuePair status = (ValuePair) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object[] args = new Object[2];
                        (args[0] = df.format(new Date(((Number) status.first).longValue()))).getClass();
                        args[1] = status.second;
                        String message = StringResources.formatted(R.string.last_backup_failed, args, composer);
                        TextStyle smallStyle = ((AppTheme) composer.consume(TextStyles.LOCAL)).smallStyle;
                        long errorColor = ((AppColors) composer.consume(LocalColors.LOCAL)).error;
                        // The message is shown in the theme's error colour with the small text
                        // style.
                        TextComposable.text(message, androidx.compose.foundation.layout.PaddingKt.h(ModifierCompanion.INSTANCE, 16.0F, 10.0F), errorColor, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    GaldaRioApp app = (GaldaRioApp) this.captured;
                    ValueState snackbarState = (ValueState) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The callback is rebuilt only when the app instance changes; the snackbar
                        // state it captures is not part of that check.
                        boolean changed = composer.changedInstance(app);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == EmptyKeyHolder.EMPTY) {
                            onClick = new SwitchingLambdaHelper(app, snackbarState, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeWidgets.textButton((Callback0) onClick, null, false, null, null, null, ButtonContents.appActionContent, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ValueProvider launcher = (ValueProvider) this.captured;
                    Callback0 onBack = (Callback0) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a top app bar from two composable lambdas, each created under its
                        // own fixed integer key. One reads the launcher provider and the other
                        // wraps the back callback.
                        AppBars.topAppBar(ComposeWidgets.composableLambda(-1770287506, new StateLambdas(launcher, 1), composer), null, ComposeWidgets.composableLambda(243557872, new ComposableLambdas(10, onBack), composer), null,
                                0.0F, null, null, composer, 390, 250);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    // Composes the partner program card in a padded column: name, agreement,
                    // signup count, one summary per currency, a row with the link and its button,
                    // and a privacy note.
                    PartnerProgramDashboard program = (PartnerProgramDashboard) this.captured;
                    Context context = (Context) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier padded = androidx.compose.foundation.layout.PaddingKt.g(emptyModifier, 16.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentCompanion.top, Alignments.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalValues localValues = composer.currentCompositionLocals();
                        Modifier materialized = ModifierHolder.materialize(composer, padded);
                        UiNodeHolder.COMPANION.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, columnPolicy);
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setCompositionLocals, localValues);
                        ComposeNodeKey setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !Utilities.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeInit.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, materialized);
                        String programName = program.displayName;
                        ArrayList currencyTotals = program.currencies;
                        CompositionLocalKey typography = TextStyles.LOCAL;
                        TextComposable.text(programName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(typography)).titleStyle, composer, 0, 0, 65534);
                        // the share is stored in hundredths of a percent
                        int share = program.basisPoints;
                        String percent;
                        // Whole percentages print without decimals, so 1500 gives 15%. Otherwise
                        // the share is scaled to two decimal places and trailing zeros are
                        // stripped: 1250 gives 12.5% and 1234 gives 12.34%. toPlainString keeps
                        // plain digits rather than exponent form.
                        if (share % 100 == 0) {
                            percent = share / 100 + "%";
                        } else {
                            BigDecimal decimal = BigDecimal.valueOf(share, 2);
                            percent = ResourceStrings.concat((decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                                    : decimal.stripTrailingZeros()).toPlainString(), "%");
                        }
                        // The agreement string receives the percentage and the localized active or
                        // stopped label, chosen by program.active.
                        String agreement = StringResources.formatted(R.string.partner_program_agreement,
                                new Object[]{percent,
                                StringResources.string(program.active ? R.string.partner_program_active : R.string.partner_program_stopped, composer)},
                                composer);
                        TextStyle smallStyle = ((AppTheme) composer.consume(typography)).smallStyle;
                        TextComposable.text(agreement, null, ((AppColors) composer.consume(LocalColors.LOCAL)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0,
                                65530);
                        SpacerHolder.spacer(composer, androidx.compose.foundation.layout.SizeKt.f(emptyModifier, 8.0F));
                        // The signup count goes into the partner_program_signups_count string as
                        // its only argument.
                        TextComposable.text(StringResources.formatted(R.string.partner_program_signups_count, new Object[]{program.signups}, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.startReplaceGroup(-454632237);
                        // Each currency total is preceded by a spacer. It is shown with five
                        // arguments: the currency code, the count, and the sales, earned and
                        // paid-out amounts, each formatted in that currency.
                        Iterator it = currencyTotals.iterator();
                        while (it.hasNext()) {
                            Object[] args = new Object[5];
                            CurrencyTotal total = (CurrencyTotal) it.next();
                            SpacerHolder.spacer(composer, androidx.compose.foundation.layout.SizeKt.f(emptyModifier, 8.0F));
                            String currency = total.currency;
                            args[0] = currency;
                            args[1] = total.count;
                            args[2] = SettingsViews.formatAmount(total.sales, currency);
                            args[3] = SettingsViews.formatAmount(total.earned, currency);
                            args[4] = SettingsViews.formatAmount(total.paidOut, currency);
                            TextComposable.text(StringResources.formatted(R.string.partner_program_currency_summary, args, composer), null, 0L, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(TextStyles.LOCAL)).smallStyle, composer, 0, 0, 65534);
                        }
                        composer.end(false);
                        // With no currency totals, a muted no-sales note is shown. Otherwise an
                        // empty group with another key keeps the two structures apart.
                        if (currencyTotals.isEmpty()) {
                            composer.startReplaceGroup(-1207860519);
                            String noSales = StringResources.string(R.string.partner_program_no_sales, composer);
                            TextStyle noSalesStyle = ((AppTheme) composer.consume(TextStyles.LOCAL)).smallStyle;
                            TextComposable.text(noSales, null, ((AppColors) composer.consume(LocalColors.LOCAL)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, noSalesStyle, composer, 0, 0,
                                    65530);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1207567569);
                            composer.end(false);
                        }
                        SpacerHolder.spacer(composer, androidx.compose.foundation.layout.SizeKt.f(emptyModifier, 8.0F));
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The link and its button share a row whose children are centred
                        // vertically.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(AlignmentCompanion.start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalValues rowLocalValues = composer.currentCompositionLocals();
                        Modifier rowMaterialized = ModifierHolder.materialize(composer, emptyModifier);
                        UiNodeHolder.COMPANION.getClass();
                        ComposeNodeFactory rowFactory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, rowPolicy);
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setCompositionLocals, rowLocalValues);
                        ComposeNodeKey rowSetKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !Utilities.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeNodeInit.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.setModifier, rowMaterialized);
                        String link = program.url;
                        // A weight of 1 with fill set makes the link text take the row's remaining
                        // width, which leaves the button at its own size.
                        LayoutWeightElement modifier = new LayoutWeightElement(1.0F, true);
                        CompositionLocalKey rowTypography = TextStyles.LOCAL;
                        TextComposable.text(link, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(rowTypography)).smallStyle, composer, 0, 0,
                                65532);
                        // The link button's callback is rebuilt when either the context or the
                        // program instance changes.
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(program);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == EmptyKeyHolder.EMPTY) {
                            onClick = new ViewActionInvoker(context, 24, program);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeWidgets.textButton((Clock2) onClick, null, false, null, null, null, ButtonContents.partnerLinkContent, composer, 805306368, 510);
                        // Closes the row, so the privacy note that follows goes back into the
                        // column.
                        composer.end(true);
                        String privacy = StringResources.string(R.string.partner_program_privacy, composer);
                        TextStyle privacyStyle = ((AppTheme) composer.consume(rowTypography)).smallStyle;
                        TextComposable.text(privacy, null, ((AppColors) composer.consume(LocalColors.LOCAL)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, privacyStyle, composer, 0, 0,
                                65530);
                        // Closes the column node opened at the start of this branch.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    // Delegates to SettingsViews.dialog with the content and dismiss callback. The
                    // flags argument is only unboxed.
                    ComposeLambda content = (ComposeLambda) this.captured;
                    Callback0 onDismiss = (Callback0) this.extra;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SettingsViews.dialog(content, onDismiss, composer, ChangedFlags.update(49));
                    return Unit.INSTANCE;
                }
                case 18:
                    // Branch 18 lives in its own method, and the arguments are passed through
                    // unchanged.
                    return composeTimerOptions(first, second);
                case 19: {
                    MeetingTerm meetingTerm = (MeetingTerm) this.captured;
                    Callback1 onAdd = (Callback1) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The add button is enabled only when a meeting term is present. Its
                        // remembered callback is rebuilt when the term instance or the add
                        // callback changes.
                        boolean enabled = meetingTerm != null;
                        boolean changed = composer.changedInstance(meetingTerm) | composer.changed(onAdd);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == EmptyKeyHolder.EMPTY) {
                            onClick = new ViewActionInvoker(meetingTerm, 25, onAdd);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeWidgets.textButton((Callback0) onClick, null, enabled, null, null, null, ComposeWidgets.termButtonContent, composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    TopicTermForm form = (TopicTermForm) this.captured;
                    Callback1 onActionPerformed = (Callback1) this.extra;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The action callback is passed as a method reference, which creates a new
                    // function object each time this branch runs.
                    TermTopicUtils.RecognitionFormItem(form, onActionPerformed::invoke, composer, ChangedFlags.update(9));
                    return Unit.INSTANCE;
                }
                case 21: {
                    TopicTermMapping mapping = (TopicTermMapping) this.captured;
                    Callback1 onActionPerformed = (Callback1) this.extra;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same delegation as the previous branch, applied to the mapping direction
                    // row.
                    TermTopicUtils.MappingDirectionRow(mapping, onActionPerformed::invoke, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
                case 22: {
                    Callback1 onSnackbarMessage = (Callback1) this.captured;
                    ValueState updateState = (ValueState) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The callback is rebuilt when the message callback or the update state
                        // changes. Here changed compares by equality, whereas the changedInstance
                        // calls in other branches compare by identity.
                        boolean changed = composer.changed(onSnackbarMessage) | composer.changed(updateState);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == EmptyKeyHolder.EMPTY) {
                            onClick = new SnackbarUpdateLambda(onSnackbarMessage, updateState, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeWidgets.textButton((Callback0) onClick, null, false, null, null, null, UpdateContents.checkButtonContent, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Any other switchId composes a lazy column of packs. Its item content is
                    // remembered and rebuilt when the packs list instance or the theme state
                    // changes.
                    List packs = (List) this.captured;
                    ValueState themeState = (ValueState) this.extra;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier listModifier = androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.SizeKt.a, 0.0F,
                                520.0F, 1);
                        boolean changed = composer.changedInstance(packs) | composer.changed(themeState);
                        Object content = composer.rememberedValue();
                        if (changed || content == EmptyKeyHolder.EMPTY) {
                            content = new PackSelectionLambda(packs, 20, themeState);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.lazyColumn(listModifier, null, null, false, null, null, null, false, (Callback1) content, composer, 6, 254);
                    }
                    return Unit.INSTANCE;
                }
            }
        }

        /**
         * Alternative constructor that stores the lambda as extra. flags is not kept, so instances
         * from either constructor behave the same for a given switchId.
         */
        public SwitchingLambda(Object captured, Clock2 lambda, int flags, int switchId) {
            this.switchId = switchId;
            this.captured = captured;
            this.extra = lambda;
        }
    }
