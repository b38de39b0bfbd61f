// Stand-in for Play services Parcelable.Creator classes R8 merged under the name ParcelableCreator: kind 16 reads a BundleWrapper in the safe-parcel
// format (an object header, then numbered fields; field 1 is its bundle).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 16) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        int header = in.readInt();
        int size = CreatorFactory.fieldSize(in, header);
        int start = in.dataPosition();
        int end = start + size;
        // Throws IllegalArgumentException for a bad header or size, where the Play services reader
        // throws its ParseException, which carries the parcel.
        if ((header & 0xFFFF) != 20293 || end < start || end > in.dataSize()) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            int fieldHeader = in.readInt();
            int fieldLength = CreatorFactory.fieldSize(in, fieldHeader);
            int fieldStart = in.dataPosition();
            if ((fieldHeader & 0xFFFF) == 1) {
                bundle = in.readBundle(ParcelableCreator.class.getClassLoader());
            }
            in.setDataPosition(fieldStart + fieldLength);
        }
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new BundleWrapper(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 16) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        return new BundleWrapper[size];
    }
}
