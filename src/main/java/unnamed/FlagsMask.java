package unnamed;

/**
 * Mask for all kinds of declarations excluding classifiers and packages.
 */
public final class FlagsMask extends AbstractMask {
    public static final FlagsMask INSTANCE = new FlagsMask();

    public static final int MASK;

    @Override
    public final int getMask() {
        return MASK;
    }

    static {
        // All kinds except classifiers and packages. It is computed once when the class loads.
        int i = KindFilter.ALL_KINDS
                & ~(KindFilter.CLASSIFIERS | KindFilter.PACKAGES);
        MASK = i;
    }
}
