/*
 * StateWrapper around a StateDelegate that exposes its delegate and implements clone by returning
 * copyState's result.
 */
package unnamed;

public final class ClonableStateWrapper extends StateWrapper implements CloneableState {
   public ClonableStateWrapper(StateDelegate delegate) {
      super(delegate);
   }

   @Override
   public final StateDelegate getDelegate() {
      return this.delegate;
   }

   @Override
   public final Object clone() {
      return this.copyState();
   }
}
