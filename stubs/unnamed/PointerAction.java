// Stand-in for a pointer-input modifier element that keeps its pointer handler block (nothing dispatches real pointer events here).
package unnamed;

public final class PointerAction extends ModifierElement {
    public final Object block;

    public PointerAction(Object block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerAction && ((PointerAction) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
