// Stand-in for Play services Parcelable.Creator classes R8 merged under the name ParcelCreator, reading the safe-parcel format (an object header, then
// numbered fields): kind 5 reads a TripleKey (int fields 1, 2 and 3; the last two narrowed to short), kind 10 a BooleanParcelable (int field 1, 0 or 1).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Reads the int fields 1..count of a safe-parcel object (missing fields are 0; other fields are skipped). */
    static int[] readIntFields(Parcel in, int count) {
        int header = in.readInt();
        int size = CreatorFactory.fieldSize(in, header);
        int start = in.dataPosition();
        int end = start + size;
        if ((header & 0xFFFF) != 20293 || end < start || end > in.dataSize()) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int[] values = new int[count];
        while (in.dataPosition() < end) {
            int fieldHeader = in.readInt();
            int fieldLength = CreatorFactory.fieldSize(in, fieldHeader);
            int fieldStart = in.dataPosition();
            int id = fieldHeader & 0xFFFF;
            if (id >= 1 && id <= count) {
                if (fieldLength != 4) {
                    throw new IllegalArgumentException("Expected size 4 got " + fieldLength + " (0x" + Integer.toHexString(fieldLength) + ")");
                }
                values[id - 1] = in.readInt();
            }
            in.setDataPosition(fieldStart + fieldLength);
        }
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return values;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 5: {
                int[] v = readIntFields(in, 3);
                return new TripleKey(v[0], (short) v[1], (short) v[2]);
            }
            case 10:
                return new BooleanParcelable(readIntFields(in, 1)[0] != 0);
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new TripleKey[size];
            case 10:
                return new BooleanParcelable[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }
}
