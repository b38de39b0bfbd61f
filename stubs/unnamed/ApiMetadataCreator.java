// Stand-in for the Play services ApiMetadata Parcelable.Creator: reads back what ApiMetadata.writeToParcel writes (its marker int, then a safe-parcel object of compliance options and the strict flag).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiMetadataCreator implements Parcelable.Creator<ApiMetadata> {
    public static final ApiMetadataCreator INSTANCE = new ApiMetadataCreator();
    private static final int MARKER = -204102970;

    private ApiMetadataCreator() {
    }

    @Override
    public ApiMetadata createFromParcel(Parcel in) {
        int start = in.dataPosition();
        if (in.readInt() != MARKER) {
            in.setDataPosition(start);
        }
        int objectSize = readSize(in, in.readInt());
        int end = in.dataPosition() + objectSize;
        ComplianceOptions options = null;
        boolean strict = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int fieldSize = readSize(in, header);
            int fieldEnd = in.dataPosition() + fieldSize;
            switch (header & 0xFFFF) {
                case 1:
                    options = ComplianceOptions.CREATOR.createFromParcel(in);
                    break;
                case 2:
                    strict = in.readInt() != 0;
                    break;
                default:
                    break;
            }
            in.setDataPosition(fieldEnd);
        }
        in.setDataPosition(end);
        return new ApiMetadata(options, strict);
    }

    /** The size a header gives: packed in its high half, or in the next int when that half is 0xFFFF. */
    private static int readSize(Parcel in, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >>> 16) & 0xFFFF;
        }
        return in.readInt();
    }

    @Override
    public ApiMetadata[] newArray(int size) {
        return new ApiMetadata[size];
    }
}
