/*
 * Reports a text block's minimum and maximum widths, either overall or for a given TextDirection.
 */
package unnamed;

public interface DirectionalWidthProvider {
   int maxWidth(TextBlock block);

   int maxWidthForDirection(TextBlock block, TextDirection direction);

   int minWidth(TextBlock block);

   int minWidthForDirection(TextBlock block, TextDirection direction);
}
