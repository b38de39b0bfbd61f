/*
 * A function reference object for LanguageCatalog.isoToDisplayName; invoke casts its argument to
 * String and passes it through. The static block builds one instance with arity 1 and sets
 * ZERO_VALUE to 0.
 */
package unnamed;

public final class IsoToDisplayNameFunction extends FunctionReference implements Callback2 {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        // created only for its side effects
        new IsoToDisplayNameFunction(1, LanguageCatalog.class, "isoToDisplayName", "isoToDisplayName(Ljava/lang/String;)Ljava/lang/String;", 1);
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        return LanguageCatalog.isoToDisplayName((String) obj);
    }

    public IsoToDisplayNameFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
