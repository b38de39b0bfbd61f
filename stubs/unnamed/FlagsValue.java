// Stand-in for the int state (MutableIntState) a link's FlagHolder keeps its interaction flags in: a ValueHolder, so a
// write recomposes its readers; getFlags() reads the bits.
package unnamed;

public class FlagsValue extends ValueHolder {
    public FlagsValue() {
        super(0, null);
    }

    public final int getFlags() {
        return intValue();
    }

    public final void setFlags(int flags) {
        setIntValue(flags);
    }
}
