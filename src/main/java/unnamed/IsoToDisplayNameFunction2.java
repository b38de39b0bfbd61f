/*
 * Wraps LanguageCatalog.isoToDisplayName as a one-argument function object. j casts its argument
 * to String and returns that method's result.
 */
package unnamed;

public final class IsoToDisplayNameFunction2
extends xg1
implements zf1 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IsoToDisplayNameFunction2(1, LanguageCatalog.class, "isoToDisplayName", "isoToDisplayName(Ljava/lang/String;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object j(Object iso) {
        return LanguageCatalog.isoToDisplayName((String) iso);
    }

    public IsoToDisplayNameFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
