/*
 * Re-invokes h03.g with the stored hint and content, passing flags with its lowest bit forced on
 * (for example 6 becomes 7) through ky2.w.
 */
package unnamed;

public final class HintedContent implements dg1 {
    public final ir4 hint;
    public final zf1 content;
    public final int flags;

    public HintedContent(ir4 hint, zf1 content, int flags) {
        this.hint = hint;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ag0 composer = (ag0)p1;
        int i = this.flags;
        int changedFlags = ky2.w(i | 1);
        h03.g(this.hint, this.content, composer, changedFlags);
        return uz4.a;
    }
}
