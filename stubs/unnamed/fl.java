// Stand-in for an R8-merged factory lambda of Modifier.composed under its obfuscated name: kind 1 builds combinedClickable with a remembered interaction source, kind 4 the indication of a non-node Indication.
package unnamed;

public final class fl extends h52 implements eg1 {
    /** Kind 1: the long-click action (may be null). Kind 4: the Indication. */
    public final Object first;
    public final int kind;
    /** Kind 1: the click action. Kind 4: the interaction source. */
    public final Object second;

    public fl(Object first, int kind, Object second) {
        super(3);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object h(Object modifier, Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        if (kind == 1) {
            composer.V(1969174843);
            fp1 indication = (fp1) composer.k(androidx.compose.foundation.d.a);
            Object source = composer.K();
            if (source == vf0.a) {
                source = new u03();
                composer.f0(source);
            }
            vy2 result = androidx.compose.foundation.a.e(sy2.a, (u03) source, indication, (of1) first, (of1) second);
            composer.p(false);
            return result;
        }
        // An Indication that is not a node factory would draw through its remembered instance;
        // nothing is drawn here, so the indication adds nothing to the chain.
        composer.V(-353972293);
        composer.p(false);
        return sy2.a;
    }
}
