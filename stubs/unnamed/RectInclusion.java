// Stand-in for the text TextInclusionStrategy: whether a text segment's bounds count as inside a query rect.
package unnamed;

public interface RectInclusion {
    boolean isIncluded(FloatRect textBounds, FloatRect rect);
}
