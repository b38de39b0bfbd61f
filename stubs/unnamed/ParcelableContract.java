// Stand-in for the SafeParcelable interface under the name ParcelableContract: a Parcelable written in the safe-parcel field format.
package unnamed;

public interface ParcelableContract extends android.os.Parcelable {
}
