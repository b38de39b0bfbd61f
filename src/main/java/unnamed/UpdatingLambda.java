/*
 * A lambda that, when invoked with a Composer, renders the captured content through
 * DelayUtils.renderFloat with the captured modifier and value. It ignores the changed argument
 * passed in and uses updateChangedFlags(391) on every call.
 */
package unnamed;

import kotlin.Unit;

public final class UpdatingLambda extends ContinuationBase implements SuspendFunction2 {
   public final Modifier modifier;
   public final float value;
   public final ComposableLambda content;

   public UpdatingLambda(Modifier modifier, float value, ComposableLambda content, int changedFlags) {
      super(2);
      this.modifier = modifier;
      this.value = value;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changed = ComposeUtils.updateChangedFlags(391);
      DelayUtils.renderFloat(this.modifier, this.value, this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
