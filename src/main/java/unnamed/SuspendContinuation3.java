/*
 * Holds the state of MeetingAssistant.generateAnswer while it is suspended, with label recording
 * where it stopped. On resume, invokeSuspend stores the result, sets label's sign bit to mark the
 * resumption, and calls generateAnswer again with zeros and nulls plus this frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuspendContinuation3 extends Continuation2 {
   public long firstLong;
   public long secondLong;
   public String firstString;
   public MeetingEntity meeting;
   public String secondString;
   public ArrayList items;
   public Object value;
   public String thirdString;
   public String fourthString;
   public List firstList;
   public String fifthString;
   public String sixthString;
   public String seventhString;
   public List secondList;
   public Object result;
   public int label;
   public final MeetingAssistant assistant;

   public SuspendContinuation3(MeetingAssistant assistant, Continuation2 completion) {
      super(completion);
      this.assistant = assistant;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.assistant.generateAnswer(0L, null, 0L, this);
   }
}
