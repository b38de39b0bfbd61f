// Stand-in for Tink's FIPS policy check (TinkFipsUtil.useOnlyFips): whether only FIPS-approved primitives may be registered.
package unnamed;

public final class CryptoPolicy {
    /** Off unless the process restricts itself to FIPS primitives. */
    public static volatile boolean restricted = false;

    private CryptoPolicy() {
    }

    public static boolean isRestricted() {
        return restricted;
    }
}
