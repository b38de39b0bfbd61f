// Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name: extends the real class.
package unnamed;

public abstract class h52 extends kotlin.jvm.internal.Lambda {
    public h52(int arity) {
        super(arity);
    }
}
