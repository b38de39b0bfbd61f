// Stand-in for the foundation BringIntoViewResponder-style interface: asks the host to bring a rect of a child on screen.
package unnamed;

public interface RectRequester {
    Object requestRect(LayoutNodeChild child, ValueSupplier rectSupplier, Continuation2 continuation);
}
