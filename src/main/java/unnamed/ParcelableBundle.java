/*
 * Parcels a Bundle of arguments. Only args is written, as field 2 inside a header that endHeader
 * completes from the recorded start position; mediaRef and state are not written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle extends ParcelableBase {

    public final Bundle args;
    public MediaReference mediaRef;
    public SessionState state;

    public ParcelableBundle(Bundle args) {
        this.args = args;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = StringResources.beginHeader(out, 20293);
        StringResources.writeBundle(out, 2, args);
        StringResources.endHeader(out, headerStart);
    }

    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new CreatorFactory(5);
}
