/*
 * Composes the body of a live translation screen inside the padding it is handed, driving a
 * Compose composer directly. It skips the whole body when the padding is unchanged and the
 * composer allows skipping. Otherwise it emits one column node and fills it, in order, with a
 * header, an error banner, an optional audience floor bar, an optional share row with its effect,
 * an optional language-mode notice, a weighted transcript list and an optional context menu
 * overlay. Each section reads the current RecordingState from uiStateFlow. Its callbacks are kept
 * in the composer's remembered slots and rebuilt when a checked value changes or the slot is still
 * empty.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Configuration;

import app.galdario.GaldaRioApp;

import java.util.List;

public final class TranslationOverlayContent implements ComposeLambda {
    /**
     * Receiver bound into the floor, share and notice callbacks.
     */
    public final AutoVoiceSession audienceFloorViewModel;
    public final Context context;
    public final Configuration configuration;
    public final String languageLabel;
    public final float fontScale;
    public final SpeechPlayer scopeState;
    public final RecordingMode languageModeState;
    public final ValueState uiStateFlow;
    public final CoroutineScopeHolder navigationHost;
    public final GaldaRioApp application;
    public final String sessionTitle;
    /**
     * Read once per composition, for the header bar.
     */
    public final ValueProvider stateProvider;
    public final ValueState timeState;
    public final ValueState voiceState;
    public final ValueState ttsState;
    public final ValueState visibilityState;
    public final ValueState dismissState;

    public TranslationOverlayContent(
            AutoVoiceSession audienceFloorViewModel,
            Context context,
            Configuration configuration,
            String languageLabel,
            float fontScale,
            SpeechPlayer scopeState,
            RecordingMode languageModeState,
            ValueState uiStateFlow,
            CoroutineScopeHolder navigationHost,
            GaldaRioApp application,
            String sessionTitle,
            ValueState stateProvider,
            ValueState timeState,
            ValueState voiceState,
            ValueState ttsState,
            ValueState visibilityState,
            ValueState dismissState) {
        this.audienceFloorViewModel = audienceFloorViewModel;
        this.context = context;
        this.configuration = configuration;
        this.languageLabel = languageLabel;
        this.fontScale = fontScale;
        this.scopeState = scopeState;
        this.languageModeState = languageModeState;
        this.uiStateFlow = uiStateFlow;
        this.navigationHost = navigationHost;
        this.application = application;
        this.sessionTitle = sessionTitle;
        this.stateProvider = stateProvider;
        this.timeState = timeState;
        this.voiceState = voiceState;
        this.ttsState = ttsState;
        this.visibilityState = visibilityState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ContentPadding padding = (ContentPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If bits 6 of changed are clear, the padding is compared in the composer and 4 or 2 is
        // ORed in. The body is skipped only when the masked result is 18 and the composer is
        // skipping. Example: changed 0 with unchanged padding gives 2, and 2 & 0x13 is 2, not 18,
        // so the body still runs.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.c.f(modifier, padding)
                    .then(androidx.compose.foundation.layout.d.c);
            ColumnMeasurePolicy measurePolicy =
                    BoxLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, columnModifier);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            // The node is created when the composer is inserting and reused otherwise. The
            // Updater.set calls below apply the measure policy, locals, key hash and modifier to
            // it, and composer.end(true) at the close ends it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeFactory.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composer, ComposeNodeFactory.SET_COMPOSITION_LOCALS, locals);
            KeyHashSetter setKeyHash = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH;
            // The key hash is applied only on insertion or when the remembered value differs from
            // keyHash.
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeNodeFactory.SET_MODIFIER, materialized);
            ValueState uiState = this.uiStateFlow;
            // uiStateFlow is read afresh for each field rather than held in a local.
            TranslationComponents.HeaderBar(
                    ((RecordingState) uiState.getValue()).headerState,
                    (RewardPushTiming) stateProvider.getValue(),
                    composer,
                    0);
            TranslationComponents.ErrorBanner((RecordingState) uiState.getValue(), composer, 8);
            AudienceFloor audienceFloor = ((RecordingState) uiState.getValue()).audienceFloor;
            AutoVoiceSession viewModel = this.audienceFloorViewModel;
            EmptyMarker empty = ComposeEmptyKeys.EMPTY;
            // Each optional section opens a replace group with its own key in both branches, even
            // the empty one, so the composer meets a group whichever branch runs.
            if (audienceFloor != null) {
                composer.startReplaceGroup(-1738095813);
                ParticipantList participants = ((RecordingState) uiState.getValue()).floorParticipants;
                FloorAccess access = ((RecordingState) uiState.getValue()).floorAccess;
                boolean floorMuted = ((RecordingState) uiState.getValue()).floorMuted;
                // Every callback below follows one pattern: a changedInstance check on what it
                // captures, then a read of the next remembered slot. If either signals, by a
                // change or by the EMPTY marker, a new bound reference is built and stored;
                // otherwise the stored one is reused. The slots are read in a fixed order, so the
                // sequence of these calls must stay the same between compositions.
                boolean allowChanged = composer.changedInstance(viewModel);
                Object allowRef = composer.rememberedValue();
                if (allowChanged || allowRef == empty) {
                    // Arity 1 matches allowAudienceFloor taking a single String. The mute, unmute
                    // and end references below have arity 0, matching their no-argument
                    // signatures.
                    allowRef = new FunctionReferenceA(
                            1,
                            viewModel,
                            AutoVoiceSession.class,
                            "allowAudienceFloor",
                            "allowAudienceFloor(Ljava/lang/String;)V",
                            0,
                            12);
                    composer.updateRememberedValue(allowRef);
                }
                Callback2 onAllow = (Callback2) allowRef;
                boolean muteChanged = composer.changedInstance(viewModel);
                Object muteRef = composer.rememberedValue();
                if (muteChanged || muteRef == empty) {
                    muteRef = new FunctionReferenceC(
                            0, viewModel, AutoVoiceSession.class, "muteAudienceFloor", "muteAudienceFloor()V", 0, 16);
                    composer.updateRememberedValue(muteRef);
                }
                Callback0 onMute = (Callback0) muteRef;
                boolean unmuteChanged = composer.changedInstance(viewModel);
                Object unmuteRef = composer.rememberedValue();
                if (unmuteChanged || unmuteRef == empty) {
                    unmuteRef = new FunctionReferenceC(
                            0, viewModel, AutoVoiceSession.class, "unmuteAudienceFloor", "unmuteAudienceFloor()V", 0, 17);
                    composer.updateRememberedValue(unmuteRef);
                }
                Callback0 onUnmute = (Callback0) unmuteRef;
                boolean endChanged = composer.changedInstance(viewModel);
                Object endRef = composer.rememberedValue();
                if (endChanged || endRef == empty) {
                    endRef = new FunctionReferenceC(
                            0, viewModel, AutoVoiceSession.class, "endAudienceFloor", "endAudienceFloor()V", 0, 18);
                    composer.updateRememberedValue(endRef);
                }
                Callback0 onEnd = (Callback0) endRef;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Context context = this.context;
                // Uses | rather than || so both changedInstance calls always run, each checking
                // and recording its own slot.
                boolean contextChanged = viewModelChanged | composer.changedInstance(context);
                Object contextRef = composer.rememberedValue();
                if (contextChanged || contextRef == empty) {
                    contextRef = new FloorContextLambda(viewModel, context, 1);
                    composer.updateRememberedValue(contextRef);
                }
                Callback2 onContextAction = (Callback2) contextRef;
                // Example: fontScale 1.0 on a 411dp-wide screen gives 3, and fontScale 1.4 gives 1
                // at any width.
                Configuration configuration = this.configuration;
                // 3 unless text is scaled above 1.3 or the screen is narrower than 390dp
                AudienceFloorBar.Content(
                        participants,
                        access,
                        floorMuted,
                        onAllow,
                        onMute,
                        onUnmute,
                        onEnd,
                        onContextAction,
                        !(configuration.fontScale > 1.3F) && configuration.screenWidthDp >= 390 ? 3 : 1,
                        androidx.compose.foundation.layout.c.i(modifier, 12.0F, 0.0F, 2),
                        composer,
                        805306440,
                        0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1736825371);
                // The empty branch still opens and ends its group so that the group structure
                // matches.
                composer.end(false);
            }

            // Read once into a local, so the share row and the effect get the same URL.
            String currentSessionUrl = ((RecordingState) uiState.getValue()).sessionUrl;
            if (currentSessionUrl == null) {
                composer.startReplaceGroup(-1736789567);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1736789566);
                boolean shareChanged = composer.changedInstance(viewModel);
                Object shareRef = composer.rememberedValue();
                if (shareChanged || shareRef == empty) {
                    shareRef = new SessionLambda(viewModel, 7);
                    composer.updateRememberedValue(shareRef);
                }
                TranslationComponents.ShareRow(currentSessionUrl, (Callback0) shareRef, composer, 0);
                // The URL is passed to launchedEffect as its key, and the effect lambda is bound
                // to viewModel.
                boolean effectChanged = composer.changedInstance(viewModel);
                Object effectRef = composer.rememberedValue();
                if (effectChanged || effectRef == empty) {
                    effectRef = new SessionEffectLambda(viewModel, null, 0);
                    composer.updateRememberedValue(effectRef);
                }
                Effects.launchedEffect(composer, (BiCallback) effectRef, currentSessionUrl);
                composer.end(false);
            }

            SessionState languageNotice = ((RecordingState) uiState.getValue()).languageModeNotice;
            RecordingMode languageMode = this.languageModeState;
            if (languageNotice == null) {
                composer.startReplaceGroup(-1736457464);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1736457463);
                // The notice bar gets the notice, the current language mode and four callbacks
                // bound to viewModel, built by the same remember pattern.
                boolean keepChanged = composer.changedInstance(viewModel);
                Object keepRef = composer.rememberedValue();
                if (keepChanged || keepRef == empty) {
                    keepRef = new FunctionReferenceC(
                            0, viewModel, AutoVoiceSession.class, "keepTargetLanguage", "keepTargetLanguage()V", 0, 19);
                    composer.updateRememberedValue(keepRef);
                }
                Callback0 onKeep = (Callback0) keepRef;
                boolean pairChanged = composer.changedInstance(viewModel);
                Object pairRef = composer.rememberedValue();
                if (pairChanged || pairRef == empty) {
                    pairRef = new FunctionReferenceC(
                            0,
                            viewModel,
                            AutoVoiceSession.class,
                            "useLanguageModeNoticePair",
                            "useLanguageModeNoticePair()V",
                            0,
                            20);
                    composer.updateRememberedValue(pairRef);
                }
                Callback0 onUsePair = (Callback0) pairRef;
                boolean lockChanged = composer.changedInstance(viewModel);
                Object lockRef = composer.rememberedValue();
                if (lockChanged || lockRef == empty) {
                    lockRef = new FunctionReferenceC(
                            0,
                            viewModel,
                            AutoVoiceSession.class,
                            "lockCurrentLanguageMode",
                            "lockCurrentLanguageMode()V",
                            0,
                            21);
                    composer.updateRememberedValue(lockRef);
                }
                Callback0 onLock = (Callback0) lockRef;
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRef = composer.rememberedValue();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new FunctionReferenceC(
                            0,
                            viewModel,
                            AutoVoiceSession.class,
                            "dismissLanguageModeNotice",
                            "dismissLanguageModeNotice()V",
                            0,
                            22);
                    composer.updateRememberedValue(dismissRef);
                }
                TranslationComponents.LanguageModeNoticeBar(
                        languageNotice, languageMode, onKeep, onUsePair, onLock, (Callback0) dismissRef, composer, 0);
                composer.end(false);
            }

            List transcripts = ((RecordingState) uiState.getValue()).transcripts;
            ValueState time = this.timeState;
            // The time is read once here and handed to the list together with the transcripts,
            // label and font scale.
            Long timeValue = (Long) time.getValue();
            SpeechPlayer player = this.scopeState;
            // The action lambda captures eight values, but it is rebuilt only when player,
            // languageMode, uiState, the scope holder or the application changes, or when its slot
            // is empty. time, voiceState and ttsState are not checked.
            boolean actionChanged = composer.changedInstance(player)
                    | composer.changedInstance(languageMode)
                    | composer.changed(uiState);
            CoroutineScopeHolder scopeHolder = this.navigationHost;
            boolean scopeChanged = actionChanged | composer.changedInstance(scopeHolder);
            GaldaRioApp app = this.application;
            boolean appChanged = scopeChanged | composer.changedInstance(app);
            Object actionRef = composer.rememberedValue();
            if (appChanged || actionRef == empty) {
                actionRef = new TranscriptActionLambda(
                        player, languageMode, scopeHolder, time, this.voiceState, uiState, app, this.ttsState);
                composer.updateRememberedValue(actionRef);
            }
            Callback2 onTranscriptAction = (Callback2) actionRef;
            // A weight of 1 gives the list the column height the other children leave.
            Modifier listModifier = ColumnWeights.weight(modifier, 1.0F);
            TranslationComponents.TranscriptList(
                    transcripts, languageLabel, fontScale, timeValue, onTranscriptAction, listModifier, composer, 0);
            // The overlay shows only when the visibility state is true and the status is not
            // STOPPING. sessionTitle is used as a language code: its display name, or the fallback
            // name when that is null, becomes the label.
            if ((Boolean) visibilityState.getValue()
                    && ((RecordingState) uiState.getValue()).status != RecordingStatus.STOPPING) {
                composer.startReplaceGroup(-1735459852);
                String langCode = this.sessionTitle;
                String displayName = LanguageNames.displayName(langCode);
                String label = displayName == null ? LanguageCodes.fallbackName(langCode) : displayName;
                long timestamp = ((RecordingState) uiState.getValue()).elapsed;
                Object closeRef = composer.rememberedValue();
                // There is no change check here: the close callback bound to dismissState is built
                // once, when its slot is empty, and reused afterwards.
                if (closeRef == empty) {
                    closeRef = new StateLambda(dismissState, 2);
                    composer.updateRememberedValue(closeRef);
                }
                TranslationComponents.ContextMenuOverlay(timestamp, label, (Callback0) closeRef, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1735074491);
                composer.end(false);
            }

            // Closes the column node opened by startReusableNode.
            composer.end(true);
        }
        // The same Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
