/*
 * Enumerates seven content kinds, from Paragraph through String, in declaration order.
 */
package unnamed;

public enum ContentKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
