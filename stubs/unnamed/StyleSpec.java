// Stand-in for the slot type that the code names StyleSpec: a text SpanStyle slot (TextLinkStyles) in one place and the root VectorGroup of an ImageVector in another; both SpanSpec and GroupNode are one.
package unnamed;

public interface StyleSpec {
}
