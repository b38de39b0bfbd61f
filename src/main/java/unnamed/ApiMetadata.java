/*
 * A Parcelable value holding compliance options, a strict flag and a mutable discardHeader flag;
 * equals and hashCode use all three fields, while toString shows only the options. writeToParcel
 * either rewinds one int or writes a fixed int followed by a two-field object block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends ParcelableBase {
    public static final ApiMetadata DEFAULT;

    public final boolean strict;

    public final ComplianceOptions complianceOptions;
    /**
     * Not final, so it can be set after construction; it changes equality and makes writeToParcel
     * rewind instead of writing.
     */
    public boolean discardHeader;
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ApiMetadataCreator.INSTANCE;

    static {
        // DEFAULT has null options, strict false and discardHeader false.
        ApiMetadata metadata = new ApiMetadata(null, false);
        metadata.discardHeader = false;
        DEFAULT = metadata;
    }

    public ApiMetadata(ComplianceOptions complianceOptions, boolean strict) {
        this.complianceOptions = complianceOptions;
        this.strict = strict;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ApiMetadata) {
            ApiMetadata metadata = (ApiMetadata) other;
            if (ObjectUtils.equal(this.complianceOptions, metadata.complianceOptions) && this.discardHeader == metadata.discardHeader && this.strict == metadata.strict) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.complianceOptions, this.discardHeader, this.strict});
    }

    @Override
    public final String toString() {
        String options = String.valueOf(this.complianceOptions);
        // 31 is the fixed text: the 30-character prefix plus the closing parenthesis.
        return IntHasher.appendToString(new StringBuilder(options.length() + 31), "ApiMetadata(complianceOptions=", options, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Drops the header the caller already wrote.
        if (this.discardHeader) {
            // Four bytes is one int; shrinking the data size as well truncates it instead of just
            // overwriting it.
            dest.setDataPosition(dest.dataPosition() - 4);
            dest.setDataSize(dest.dataSize() - 4);
            return;
        }
        dest.writeInt(-204102970);
        int headerPosition = StringResources.beginObjectHeader(dest, 20293);
        StringResources.writeParcelable(dest, 1, this.complianceOptions, flags);
        // Field 2 declares a 4-byte payload, matching the single int written next.
        StringResources.writeHeader(dest, 2, 4);
        dest.writeInt(this.strict ? 1 : 0);
        // Needs the position that beginObjectHeader returned, so these two calls must stay paired.
        StringResources.finishObjectHeader(dest, headerPosition);
    }
}
