/*
 * Produces a value on each invoke: kind 0 returns a new ItemSourceView wrapping the source, and
 * any other kind returns source.produce() directly.
 */
package unnamed;

public final class DelegatingFactory implements Clock2 {
    public final int kind;
    public final ItemSource source;

    public DelegatingFactory(ItemSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ItemSourceView(this.source);
            default:
                return this.source.produce();
        }
    }
}
