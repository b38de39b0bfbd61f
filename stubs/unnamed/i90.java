// Stand-in for the foundation clickable(enabled, onClickLabel, role, onClick) composed factory under its obfuscated name:
// reads LocalIndication, remembers an interaction source when the indication needs one, and gives the clickable chain.
package unnamed;

public final class i90 extends h52 implements eg1 {
    public final boolean j;
    public final String k;
    public final nz3 l;
    public final of1 m;

    public i90(boolean enabled, String label, nz3 role, of1 onClick) {
        super(3);
        this.j = enabled;
        this.k = label;
        this.l = role;
        this.m = onClick;
    }

    @Override
    public final Object h(Object modifier, Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        composer.V(-756081143);
        fp1 indication = (fp1) composer.consume(androidx.compose.foundation.d.a);
        u03 source = null;
        if (!(indication instanceof jp1)) {
            Object remembered = composer.K();
            if (!(remembered instanceof u03)) {
                remembered = new u03();
                composer.f0(remembered);
            }
            source = (u03) remembered;
        }
        vy2 result = androidx.compose.foundation.a.b(sy2.a, source, indication, this.j, this.k, this.l, this.m);
        composer.p(false);
        return result;
    }
}
