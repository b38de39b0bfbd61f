/*
 * Runs one of two actions fixed by the constructor used; both first set busyState to false. Mode 0
 * collects the speaker names of every VoiceEntry and keeps those also in the active voice set. It
 * merges them into the pending set, sets the removed flag, rewrites the cached snapshot for the
 * chat id under the StateCache lock, sets the error state to "*" and launches a
 * VoiceRemovalCollector with the chosen names. Mode 1 validates the input fields and either
 * launches a ReportSnackbarJob or shows the returned error text. Object-typed fields hold
 * different types per mode and are cast back in each branch.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import app.galdario.GaldaRioApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class VoiceSyncAction implements Clock2 {
  /**
   * 0 selects the voice-removal branch and anything else the validation branch; only the two
   * constructors set it.
   */
  public final int stateIndex;
  /**
   * A List of VoiceEntry in mode 0 and a chat id String in mode 1.
   */
  public final Object payload;
  public final String key;
  public final CoroutineScope3 scope;
  public final ValueState busyState;
  public final ValueState statusState;
  public final ValueProvider flagState;
  public final Context context;
  public final Context appContext;
  public final Object ttsState;
  public final Object pendingState;
  public final Object detailState;

  public VoiceSyncAction(
      CoroutineScope3 coroutineScope,
      ValueState valueState,
      ValueState valueState2,
      ValueState valueState3,
      ValueState valueState4,
      ValueState valueState5,
      ValueState valueState6,
      Context context,
      GaldaRioApp galdaRioApp,
      String str,
      List list) {
    this.stateIndex = 0;
    this.payload = list;
    this.key = str;
    this.scope = coroutineScope;
    this.busyState = valueState;
    this.statusState = valueState2;
    this.pendingState = valueState3;
    this.flagState = valueState4;
    this.detailState = valueState5;
    this.context = context;
    this.appContext = galdaRioApp;
    this.ttsState = valueState6;
  }

  @Override
  public final Object invoke() {
    switch (this.stateIndex) {
      case 0:
        {
          Iterable entries = (List) this.payload;
          String chatId = this.key;
          CoroutineScope3 scope = this.scope;
          ValueState busy = this.busyState;
          ValueState activeVoices = this.statusState;
          ValueState pendingVoices = (ValueState) this.pendingState;
          ValueState removedFlag = (ValueState) this.flagState;
          ValueState voiceError = (ValueState) this.detailState;
          Context context = this.context;
          GaldaRioApp app = (GaldaRioApp) this.appContext;
          ValueState ttsState = (ValueState) this.ttsState;
          busy.setValue(Boolean.FALSE);
          ArrayList speakers = new ArrayList<>();
          for (VoiceEntry entry : (Iterable<VoiceEntry>) entries) {
            ListUtil.addAll(speakers, (Iterable) entry.speakerNames);
          }
          Set currentSpeakers = (Set) activeVoices.getValue();
          // Speakers [A, B] and [B, C] with active {B, D} give {B}; a null active set is treated
          // as empty, giving an empty set.
          Set toCancel =
              Collections2.toSet(
                  Collections2.intersect(
                      speakers,
                      (Iterable) (currentSpeakers == null ? CoroutineSuspendedMarker.EMPTY : currentSpeakers)));
          Set pending = (Set) pendingVoices.getValue();
          // The union keeps names already pending and adds the new ones.
          pendingVoices.setValue(ComposeUpdater.union((Iterable) toCancel, pending));
          removedFlag.setValue(Boolean.TRUE);
          StateCache stateCache = StateCache.INSTANCE;
          // The lookup and the put happen under the StateCache monitor, so code locking the same
          // object sees no half-done update.
          synchronized (stateCache) {
            // A null chat id throws here, inside the lock, before any cache write; a blank one
            // skips the write.
            chatId.getClass();
            if (!NetworkConfig.isBlank(chatId)) {
              CacheSnapshot snapshot = (CacheSnapshot) StateCache.cache.get(chatId);
              // A missing snapshot starts from a fresh CacheSnapshot before the copy is stored.
              if (snapshot == null) snapshot = new CacheSnapshot();
              stateCache.putState(chatId, CacheSnapshot.copy(snapshot, null, null, 13));
            }
          }
          voiceError.setValue("*");
          ChatMessageComposables.launch(
              scope,
              null,
              null,
              new VoiceRemovalCollector(toCancel, context, app, chatId, activeVoices, ttsState, voiceError, null, 0),
              3);
          return Unit.INSTANCE;
        }
      default:
        {
          ValueState busy = this.busyState;
          CoroutineScope3 scope = this.scope;
          String key = this.key;
          String chatId = (String) this.payload;
          ValueState statusState = this.statusState;
          Context context = this.context;
          String pendingText = (String) this.pendingState;
          ValueProvider flagState = this.flagState;
          StatusInfo statusInfo = (StatusInfo) this.detailState;
          LoadCoordinator loadCoordinator = (LoadCoordinator) this.ttsState;
          Context appContext = this.appContext;
          busy.setValue(Boolean.FALSE);
          String errorMsg =
              ChatMessageComposables.validateInput(
                  key, chatId, statusState, context, pendingText, flagState, statusInfo);
          // validateInput returns null when the fields pass; any other value is the message text
          // shown instead of launching the job.
          if (errorMsg == null) {
            ChatMessageComposables.launch(
                scope, null, null, new ReportSnackbarJob(loadCoordinator, appContext, null, 5), 3);
          } else {
            ChatMessageComposables.showMessage(scope, appContext, loadCoordinator, statusState, errorMsg);
          }
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Parameters land in differently named fields: str2 goes to payload, str3 to pendingState,
   * statusInfo to detailState, loadCoordinator to ttsState and context2 to appContext.
   */
  public VoiceSyncAction(
      ValueState valueState,
      CoroutineScope3 coroutineScope,
      String str,
      String str2,
      ValueState valueState2,
      Context context,
      String str3,
      ValueProvider valueProvider,
      StatusInfo statusInfo,
      LoadCoordinator loadCoordinator,
      Context context2) {
    this.stateIndex = 1;
    this.busyState = valueState;
    this.scope = coroutineScope;
    this.key = str;
    this.payload = str2;
    this.statusState = valueState2;
    this.context = context;
    this.pendingState = str3;
    this.flagState = valueProvider;
    this.detailState = statusInfo;
    this.ttsState = loadCoordinator;
    this.appContext = context2;
  }
}
