/*
 * Holds two parallel arrays of length numSlots, values and eq4 slots, together with a count that
 * starts at 0 and the dk0 owner.
 */
package unnamed;

public final class jq4 {

    public int count;
    public final dk0 owner;
    public final Object[] values;
    public final eq4[] slots;

    public jq4(int numSlots, dk0 context) {
        this.owner = context;
        this.values = new Object[numSlots];
        this.slots = new eq4[numSlots];
    }
}
