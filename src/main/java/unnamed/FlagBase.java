/*
 * Abstract flag source that is also bound to FlagContract, with zero as its no-flags value.
 */
package unnamed;

public abstract class FlagBase extends BaseFlagSource implements FlagContract {
    public static final int NO_FLAGS = 0;
}
