// Stand-in for the Parcelable.Creator classes R8 merged under the name CreatorFactory: kind 5 reads a ParcelableBundle (RemoteMessage) in the
// safe-parcel format (an object header, then numbered fields; field 2 is its bundle).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    /** A field header's size: the upper half, or the next int for a long header. */
    static int fieldSize(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : in.readInt();
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 5) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        int header = in.readInt();
        int size = fieldSize(in, header);
        int start = in.dataPosition();
        int end = start + size;
        if ((header & 0xFFFF) != 20293 || end < start || end > in.dataSize()) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        Bundle args = null;
        while (in.dataPosition() < end) {
            int fieldHeader = in.readInt();
            int fieldLength = fieldSize(in, fieldHeader);
            int fieldStart = in.dataPosition();
            if ((fieldHeader & 0xFFFF) == 2) {
                args = in.readBundle(CreatorFactory.class.getClassLoader());
            }
            in.setDataPosition(fieldStart + fieldLength);
        }
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new ParcelableBundle(args);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 5) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        return new ParcelableBundle[size];
    }
}
