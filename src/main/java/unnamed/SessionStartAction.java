/*
 * Click action whose behaviour depends on the constructor that built it: mode 0 asks the meeting
 * assistant about the latest user message, and mode 1 starts a session for a segment. Both modes
 * update their state holders synchronously, before the launch call. The untyped fields hold
 * different types in each mode and are cast back in invoke.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

import java.util.List;
import java.util.ListIterator;

public final class SessionStartAction implements Clock2 {
   public final ValueState sessionState;
   public final Object owner;
   public final long timeoutMillis;
   public final Object request;
   public final ValueState flagState;
   public final ValueState errorState;
   public final ValueState busyState;
   public final Context context;
   public final Object token;
   /**
    * 0 comes from the application-scope constructor and 1 from the coroutine-scope one; any value
    * other than 0 takes the session branch.
    */
   public final int mode;
   public final Object scope;

   public SessionStartAction(GaldaRioApp scope, ObservableValue owner, ValueState sessionState, ValueState errorState, ValueState flagState, Context context, MeetingAssistant request, long timeoutMillis, String token, ValueState busyState) {
      this.mode = 0;
      this.scope = scope;
      this.owner = owner;
      this.request = request;
      this.sessionState = sessionState;
      this.errorState = errorState;
      this.flagState = flagState;
      this.timeoutMillis = timeoutMillis;
      this.token = token;
      this.context = context;
      this.busyState = busyState;
   }

   public SessionStartAction(CoroutineScopeHolder scope, ValueState sessionState, SegmentEntity owner, long timeoutMillis, AiService request, ValueState errorState, ValueState flagState, ValueState busyState, LoadCoordinator token, Context context) {
      this.mode = 1;
      this.scope = scope;
      this.owner = owner;
      this.request = request;
      this.sessionState = sessionState;
      this.timeoutMillis = timeoutMillis;
      this.flagState = flagState;
      this.errorState = errorState;
      this.busyState = busyState;
      this.token = token;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Object unit = UnitValue.INSTANCE;
      Object token = this.token;
      Object request = this.request;
      Object owner = this.owner;
      Object scope = this.scope;
      switch(mode) {
      case 0: {
         GaldaRioApp app = (GaldaRioApp)scope;
         ObservableValue messages = (ObservableValue)owner;
         MeetingAssistant assistant = (MeetingAssistant)request;
         String meetingToken = (String)token;
         List value = (List)messages.getValue();
         // Starting the iterator at size walks the list backwards, so the first user message found
         // is the latest. An empty list, or one with no user message, leaves candidate null.
         ListIterator iterator = value.listIterator(value.size());
         Object candidate;
         // Looks for the most recent message sent by the user.
         do {
            if (!iterator.hasPrevious()) {
               candidate = null;
               break;
            }
            candidate = iterator.previous();
         } while (!CoreUtils.areEqual(((ChatMessage)candidate).role, "user"));
         ChatMessage lastUserMessage = (ChatMessage)candidate;
         ValueState sessionState = this.sessionState;
         String text;
         // The text comes from the last user message, else from the current sessionState value,
         // else "". sessionState has to be read here, before it is cleared below. For example,
         // messages [user "a", assistant "b"] give "a".
         if (lastUserMessage == null || (text = lastUserMessage.text) == null) {
            text = (String)sessionState.getValue();
            if (text == null) {
               text = "";
            }
         }
         Boolean busy = Boolean.TRUE;
         ValueState errorState = this.errorState;
         // In this mode errorState carries the true busy flag, while flagState and sessionState
         // are reset to null before the request is launched.
         errorState.setValue(busy);
         ValueState flagState = this.flagState;
         flagState.setValue(null);
         sessionState.setValue(null);
         CoreUtils.launch(app.appScope, null, null, new AskAssistantBlock(this.context, text, assistant, this.timeoutMillis, meetingToken, this.busyState, flagState, sessionState, errorState, null), 3);
         return unit;
      }
      default: {
         CoroutineScopeHolder holder = (CoroutineScopeHolder)scope;
         SegmentEntity segment = (SegmentEntity)owner;
         AiService service = (AiService)request;
         LoadCoordinator coordinator = (LoadCoordinator)token;
         Boolean busy = Boolean.TRUE;
         ValueState sessionState = this.sessionState;
         // Here sessionState carries the busy flag, which is set to true before the session start
         // is launched on the given scope.
         sessionState.setValue(busy);
         CoreUtils.launch(holder, null, null, new StartSessionBlock(segment, this.timeoutMillis, service, this.errorState, this.flagState, this.busyState, coordinator, this.context, sessionState, null), 3);
         return unit;
      }
      }
   }
}
