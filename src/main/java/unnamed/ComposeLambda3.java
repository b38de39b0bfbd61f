/*
 * Wraps a composable call to BubblePinState.render with a captured timestamp and content. In mode
 * 0 the call may be skipped when inputs are unchanged; in mode 1 it always renders, with changed
 * flags derived from 1.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda3 extends ContinuationBase implements SuspendFunction2 {
  public final SuspendFunction2 content;
  public final long timestamp;
  public final int mode;

  public ComposeLambda3(long timestamp, SuspendFunction2 content) {
    super(2);
    this.mode = 0;
    this.timestamp = timestamp;
    this.content = content;
  }

  /**
   * Sets mode 1 whatever the int argument is.
   */
  public ComposeLambda3(long timestamp, SuspendFunction2 content, int mode) {
    super(2);
    this.mode = 1;
    this.timestamp = timestamp;
    this.content = content;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2) {
    if (mode == 0) {
      Composer $composer = (Composer)obj1;
      int $changed = ((Number)obj2).intValue();
      SuspendFunction2 _content = content;
      // Renders unless the low two bits of $changed equal 2 and the composer is skipping; $changed
      // 6 gives 6 & 3 = 2, which allows the skip.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
        BubblePinState.render(timestamp, _content, $composer, 0);
      } else {
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    } else {
      Composer $composer = (Composer)obj1;
      ((Number)obj2).intValue();
      SuspendFunction2 _content = content;
      BubblePinState.render(timestamp, _content, $composer, CursorUtil.updateChangedFlags(1));
      return Unit.INSTANCE;
    }
  }
}
