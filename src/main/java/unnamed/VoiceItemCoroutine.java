package unnamed;

import kotlin.Unit;

import android.content.Context;

import app.galdario.GaldaRioApp;

import java.util.Set;

/**
 * The voices list's button that removes one voice: the entry's row shows the working label and
 * its speakers count as withdrawn, then VoiceRemovalCollector (mode 1) removes their voices of the
 * meeting named by key and tells the outcome in the notice ("Voice removed", or the error).
 */
public final class VoiceItemCoroutine implements Clock2 {
  public final VoiceEntry entry;
  public final CoroutineScope3 scope;
  public final String key;
  public final ValueState pendingVoices;
  public final ValueState activeVoiceId;
  public final ValueState noticeState;
  public final Context context;
  public final GaldaRioApp app;
  public final ValueState voicesState;

  public VoiceItemCoroutine(VoiceEntry entry, CoroutineScope3 scope, String key, ValueState pendingVoices,
      ValueState activeVoiceId, ValueState noticeState, Context context, GaldaRioApp app, ValueState voicesState) {
    this.entry = entry;
    this.scope = scope;
    this.key = key;
    this.pendingVoices = pendingVoices;
    this.activeVoiceId = activeVoiceId;
    this.noticeState = noticeState;
    this.context = context;
    this.app = app;
    this.voicesState = voicesState;
  }

  @Override
  public final Object invoke() {
    Set speakers = entry.speakerNames;
    activeVoiceId.setValue(entry.voiceId);
    Set pending = (Set) pendingVoices.getValue();
    pendingVoices.setValue(ComposeUpdater.union((Iterable) speakers, pending));
    ChatMessageComposables.launch(
        scope,
        null,
        null,
        new VoiceRemovalCollector(speakers, context, app, key, voicesState, noticeState, activeVoiceId, null, 1),
        3);
    return Unit.INSTANCE;
  }
}
