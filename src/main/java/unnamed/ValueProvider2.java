/*
 * Declares a suspending measure over two longs producing a VelocityValue, plus a duration lookup;
 * the defaults return 0 and VelocityValue(0).
 */
package unnamed;

public interface ValueProvider2 {
   Object measure(long first, long second, kotlin.coroutines.Continuation<? super VelocityValue> continuation);

   default long getDefaultValue(long node, int index) {
      return 0L;
   }

   default Object createDefault(long nodeId, ContinuationRef continuation) {
      return new VelocityValue(0L);
   }

   long getDuration(long value, long nodeId, int fromNodeId);

}
