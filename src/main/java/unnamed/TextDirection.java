/*
 * Two directions, Ltr (ordinal 0) and Rtl (ordinal 1), passed to DirectionalWidthProvider's
 * per-direction width queries.
 */
package unnamed;

public enum TextDirection {
   Ltr,
   Rtl;
}
