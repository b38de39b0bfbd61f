/*
 * Stores the resumed result and sets the highest bit of label. It then re-enters
 * owner.fetchAudienceUrl with null arguments and itself as continuation.
 */
package unnamed;

public final class ResumableCallback extends Continuation2 {
   public Object result;
   public int label;
   public final BackendApi owner;

   public ResumableCallback(BackendApi owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchAudienceUrl(null, null, this);
   }
}
