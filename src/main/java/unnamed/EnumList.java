/*
 * Presents an Enum array as a fixed-size random-access list. Lookups never scan: they use an
 * element's ordinal as the index and accept it only when that exact instance sits there. The
 * lookups therefore work only when constants[i].ordinal() == i, and indexOf and lastIndexOf always
 * agree.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends BaseList implements ExtendedList, RandomAccess, Serializable {

    /**
     * Stored as given, without copying; the ordinal-based lookups depend on the array being in
     * ordinal order.
     */
    public final Enum[] constants;

    public EnumList(Enum[] enumConstants) {
        super(0);
        enumConstants.getClass();
        this.constants = enumConstants;
    }

    @Override
    public final int getSize() {
        return constants.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            Enum constant = (Enum) obj;
            int ordinal = constant.ordinal();
            Enum[] enumArr = constants;
            enumArr.getClass();
            // Example: with constants {A, B}, contains(B) reads index 1, finds the same instance
            // and returns true. A constant of another enum type with ordinal 1 finds B, which is
            // not the same instance, so the result is false.
            Enum found = (ordinal < 0 || ordinal >= enumArr.length) ? null : enumArr[ordinal];
            if (found == constant) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = constants;
        int size = enumArr.length;
        if (i >= 0 && i < size) {
            return enumArr[i];
        }
        // An out-of-range index builds a message from the index and size; null is returned only if
        // that call returns.
        Log2.indexOutOfBounds(IntHasher.joinPair(i, size, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum constant = (Enum) obj;
        int ordinal = constant.ordinal();
        Enum[] enumArr = constants;
        enumArr.getClass();
        Enum found = (ordinal < 0 || ordinal >= enumArr.length) ? null : enumArr[ordinal];
        if (found == constant) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum constant = (Enum) obj;
        int ordinal = constant.ordinal();
        Enum[] enumArr = constants;
        enumArr.getClass();
        Enum found = (ordinal < 0 || ordinal >= enumArr.length) ? null : enumArr[ordinal];
        // Each ordinal maps to a single slot, so the last index is the same as the first.
        if (found == constant) {
            return ordinal;
        }
        return -1;
    }
}
