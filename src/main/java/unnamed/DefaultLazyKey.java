/*
 * Wraps one int index in a Parcelable value whose equality, hash and parcel form all rest on that
 * int alone, so two keys built from the same index compare equal; CREATOR is a ParcelCreators
 * instance built with 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
  public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreators(15);
  public final int index;

  public DefaultLazyKey(int i) {
    this.index = i;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    return (obj instanceof DefaultLazyKey)
        && this.index == ((DefaultLazyKey) obj).index;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.index);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DefaultLazyKey(index=");
    return ComposeNodeInit.buildString(sb, this.index, ')');
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Only the index is written, so the parcel holds one int.
    parcel.writeInt(this.index);
  }
}
