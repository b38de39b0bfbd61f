/*
 * A continuation that carries the local state of MeetingAssistant.exportMeeting (a long, two
 * StringBuilders, the result and label) across suspensions. On resuming, it stores the delivered
 * value and calls exportMeeting again with itself, passing 0L as the first argument.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
   public long savedLong;
   public StringBuilder mainBuilder;
   public StringBuilder partBuilder;
   public Object result;
   public int label;
   public final MeetingAssistant assistant;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit marks this call as a resumption.
      this.label |= 0x80000000;
      return this.assistant.exportMeeting(0L, this);
   }

   public SuspendContinuation4(MeetingAssistant assistant, Continuation2 completion) {
      super(completion);
      this.assistant = assistant;
   }
}
