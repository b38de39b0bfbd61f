// Stand-in for zxing's GenericGF (a Galois field of the QR code's Reed-Solomon coding): wraps the real
// com.google.zxing GenericGF of the same parameters and shows its exponent and log tables as fields.
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisField {
    /** The QR code's field: GF(256) with primitive polynomial x^8 + x^4 + x^3 + x^2 + 1. */
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(GenericGF.QR_CODE_FIELD_256, 0x011D, 256, 0);

    public final GenericGF field;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    /** expTable[i] is a^i. */
    public final int[] expTable;
    /** logTable[x] is the i with a^i = x (for x != 0). */
    public final int[] logTable;

    public GaloisField(int primitive, int size, int generatorBase) {
        this(new GenericGF(primitive, size, generatorBase), primitive, size, generatorBase);
    }

    private GaloisField(GenericGF field, int primitive, int size, int generatorBase) {
        this.field = field;
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
    }

    public int getSize() {
        return size;
    }

    public int getGeneratorBase() {
        return generatorBase;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
