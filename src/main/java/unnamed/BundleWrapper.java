/*
 * Wraps a non-null Bundle as a Parcelable that writes it as field 1 of a single header-framed
 * object; CREATOR is a ParcelableCreator built with argument 16.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BundleWrapper extends ParcelableBase {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new ParcelableCreator(16);
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        Objects.requireNonNull(bundle);
        this.bundle = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Objects.requireNonNull(out);
        // beginObject returns the header position that finishObject needs to close the object, so
        // the two calls must bracket every field write.
        int headerStart = StringResources.beginObject(out, 20293);
        StringResources.writeBundle(out, 1, this.bundle);
        StringResources.finishObject(out, headerStart);
    }
}
