/*
 * Handles one submitted string in one of two modes fixed by the constructor used. The first
 * constructor sets stateIndex 0. In that mode invoke clears busyState, then, by the ActionKind
 * ordinal, either builds a prompt and launches a ServiceRequestTask on the given scope or stores
 * the text as the query and launches a QueryLoadTask. The second constructor sets stateIndex 1,
 * and invoke resets several states and launches a MeetingLoader on the app scope. Fields typed
 * Object or ValueProvider hold different types per mode, so each branch casts them back to what
 * its constructor stored.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import app.galdario.GaldaRioApp;

public final class VoiceActionLambda implements Callback2 {
  /**
   * 0 selects the action-kind branch and any other value the meeting branch; only the two
   * constructors set it.
   */
  public final int stateIndex;
  public final Object voiceState;
  public final ValueState queryState;
  public final Object scope;
  /**
   * Holds the ActionKind in mode 0 and the app in mode 1.
   */
  public final Object input;
  public final ValueProvider selectedState;
  public final ValueState busyState;
  public final Object cache;
  public final String name;
  public final long timestamp;
  public final Context context;

  public VoiceActionLambda(
      ActionKind actionKind,
      String str,
      CoroutineScope3 coroutineScope,
      ValueState valueState,
      ValueProvider valueProvider,
      AiService aiService,
      long j,
      LoadCoordinator loadCoordinator,
      Context context,
      ValueState valueState2) {
    this.stateIndex = 0;
    this.input = actionKind;
    this.name = str;
    this.scope = coroutineScope;
    this.busyState = valueState;
    this.selectedState = valueProvider;
    this.voiceState = aiService;
    this.timestamp = j;
    this.cache = loadCoordinator;
    this.context = context;
    this.queryState = valueState2;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.stateIndex;
    Unit result = Unit.INSTANCE;
    Object cache = this.cache;
    Object voiceState = this.voiceState;
    ValueProvider selectedState = this.selectedState;
    Object scope = this.scope;
    ValueState busyState = this.busyState;
    Object input = this.input;
    String name = this.name;
    switch (i) {
      case 0:
        {
          ActionKind actionKind = (ActionKind) input;
          CoroutineScope3 coroutineScope = (CoroutineScope3) scope;
          AiService aiService = (AiService) voiceState;
          LoadCoordinator loadCoordinator = (LoadCoordinator) cache;
          String str = (String) obj;
          // Throws NullPointerException on a null string before any state changes.
          str.getClass();
          busyState.setValue(null);
          int ordinal = actionKind.ordinal();
          Context context = this.context;
          // Ordinals 0 and 1 share the prompt path and 2 takes the query path; any other ordinal
          // calls WhenErrors.noBranch and returns null instead of Unit.
          if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
              this.queryState.setValue(str);
              ChatMessageComposables.launch(
                  coroutineScope, null, null, new QueryLoadTask(str, loadCoordinator, context, null), 3);
            } else {
              WhenErrors.noBranch();
              result = null;
            }
          } else {
            PromptFormat format = PromptBuilder.format;
            // A blank input is passed as null, so the prompt comes from the selected value and the
            // name alone.
            String prompt =
                PromptBuilder.build(
                    !NetworkConfig.isBlank(str) ? str : null, (String) selectedState.getValue(), name);
            ChatMessageComposables.launch(
                coroutineScope,
                null,
                null,
                new ServiceRequestTask(aiService, timestamp, str, prompt, loadCoordinator, context, null, 4),
                3);
          }
          return result;
        }
      default:
        {
          GaldaRioApp app = (GaldaRioApp) input;
          ValueState nameState = (ValueState) scope;
          ValueState runningState = (ValueState) selectedState;
          ValueState resultState = (ValueState) voiceState;
          MeetingAssistant meetingAssistant = (MeetingAssistant) cache;
          String str = (String) obj;
          str.getClass();
          String value = (String) busyState.getValue();
          // A non-null busyState value replaces the constructor name for this run.
          if (value != null) {
            name = value;
          }
          ValueState queryState = this.queryState;
          // Compared before queryState is cleared below; clearing first would make this compare
          // against null every time.
          boolean sameQuery = CoreUtils.areEqual((String) queryState.getValue(), str);
          nameState.setValue(name);
          busyState.setValue(null);
          runningState.setValue(Boolean.TRUE);
          resultState.setValue(null);
          queryState.setValue(null);
          ChatMessageComposables.launch(
              app.appScope,
              null,
              null,
              new MeetingLoader(
                  this.context,
                  str,
                  sameQuery,
                  meetingAssistant,
                  timestamp,
                  name,
                  resultState,
                  queryState,
                  runningState,
                  null),
              3);
          return result;
        }
    }
  }

  /**
   * Here busyState receives the first ValueState, and scope, selectedState and voiceState receive
   * the last three, matching the casts in the meeting branch.
   */
  public VoiceActionLambda(
      String str,
      GaldaRioApp galdaRioApp,
      ValueState valueState,
      ValueState valueState2,
      ValueState valueState3,
      ValueState valueState4,
      ValueState valueState5,
      Context context,
      MeetingAssistant meetingAssistant,
      long j) {
    this.stateIndex = 1;
    this.name = str;
    this.input = galdaRioApp;
    this.busyState = valueState;
    this.queryState = valueState2;
    this.scope = valueState3;
    this.selectedState = valueState4;
    this.voiceState = valueState5;
    this.context = context;
    this.cache = meetingAssistant;
    this.timestamp = j;
  }
}
