// Part of the Compose stand-in: the foundation window-insets padding modifiers (windowInsetsPadding, imePadding, ...); the stand-in has no system bars or keyboard, so the insets are zero and the element only records which insets it pads for.
package unnamed;

public final class InsetsPaddingElement extends ModifierElement {
    /** Which insets: "window" (the system bars and cutouts) or "ime" (the on-screen keyboard). */
    public final String insets;

    public InsetsPaddingElement(String insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    @Override
    public String toString() {
        return "insetsPadding(" + insets + ")";
    }
}
