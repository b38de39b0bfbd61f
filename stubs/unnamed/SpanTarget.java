// Stand-in for a span object that a SpanBuilder sets over a range of text.
package unnamed;

public interface SpanTarget {
}
