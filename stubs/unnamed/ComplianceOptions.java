// Stand-in for the Play services ComplianceOptions: the product ids and processing reason sent with an API call.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComplianceOptions implements Parcelable {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four bare ints in a fixed order, unlike Play services, whose parcel is a
     * SafeParcelable with a header and field ids; createFromParcel reads back only this layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(callerProductId);
        dest.writeInt(dataOwnerProductId);
        dest.writeInt(processingReason);
        dest.writeInt(isUserData ? 1 : 0);
    }

    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new Parcelable.Creator<ComplianceOptions>() {
        @Override
        public ComplianceOptions createFromParcel(Parcel in) {
            return new ComplianceOptions(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public ComplianceOptions[] newArray(int size) {
            return new ComplianceOptions[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions that = (ComplianceOptions) other;
        return callerProductId == that.callerProductId && dataOwnerProductId == that.dataOwnerProductId
                && processingReason == that.processingReason && isUserData == that.isUserData;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{callerProductId, dataOwnerProductId, processingReason, isUserData});
    }

    @Override
    public String toString() {
        return "ComplianceOptions{callerProductId=" + callerProductId + ", dataOwnerProductId=" + dataOwnerProductId
                + ", processingReason=" + processingReason + ", isUserData=" + isUserData + "}";
    }
}
