// Stand-in for Parcelable.Creator classes R8 merged under the name ParcelCreators: kind 15 reads a Compose lazy list's DefaultLazyKey (one int, its index).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 15) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        return new DefaultLazyKey(in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 15) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        return new DefaultLazyKey[size];
    }
}
