package unnamed;

/**
 * Exposes a zero constant; loading this class also constructs an IntHolder.
 */
public abstract class IntConstants
{
    public static final int ZERO_VALUE;

    static
    {
        ZERO_VALUE = 0;
        // created only for its side effects
        new IntHolder(0);
    }
}
