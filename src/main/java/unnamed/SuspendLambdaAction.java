/*
 * No-argument action that changes a SelectionState in one of four ways chosen by mode (clear,
 * deactivate, select all or deselect all) and then releases the Resource through
 * ColorMath.release.
 */
package unnamed;

public final class SuspendLambdaAction extends ContinuationBase implements Clock2 {
   public final SelectionState state;
   public final Resource scope;
   public final int mode;

   public SuspendLambdaAction(Resource scope, SelectionState state, int mode) {
      super(0);
      this.mode = mode;
      this.scope = scope;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Object unit = UnitValue.INSTANCE;
      Resource scope = this.scope;
      SelectionState state = this.state;
      switch(mode) {
      case 0:
         // Every branch releases the resource after changing the state, and any mode above 2
         // deselects all.
         state.clear();
         ColorMath.release(scope);
         return unit;
      case 1:
         state.setActive(false);
         ColorMath.release(scope);
         return unit;
      case 2:
         state.selectAll();
         ColorMath.release(scope);
         return unit;
      default:
         state.deselectAll();
         ColorMath.release(scope);
         return unit;
      }
   }
}
