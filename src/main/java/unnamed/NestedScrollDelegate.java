/*
 * Receives nested scroll dispatches; sensitivity is zero unless an implementer overrides it.
 */
package unnamed;

public interface NestedScrollDelegate {
  default float getSensitivity() {
    return 0.0f;
  }

  void dispatchScroll(
      ScrollSource scrollSource, int i, int[] iArr, DirectionKind direction, int[] iArr2);
}
