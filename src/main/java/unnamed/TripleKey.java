/*
 * Parcelable key made of an int code and two shorts. It is compared field by field and hashed with
 * Arrays.hashCode. writeToParcel writes a framed record: beginHeader opens it and returns a start
 * position, three numbered fields follow with a field header each, and endHeader closes it using
 * that position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TripleKey extends ParcelableBase {

   public static final Parcelable.Creator<TripleKey> CREATOR = new ParcelCreator(5);

   public final int code;
   public final short major;
   public final short minor;

   public TripleKey(int code, short major, short minor) {
      super();
      this.code = code;
      this.major = major;
      this.minor = minor;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof TripleKey)) {
         return false;
      } else {
         TripleKey other = (TripleKey) o;
         if (this.code != other.code) {
            return false;
         } else if (this.major != other.major) {
            return false;
         } else {
            return this.minor == other.minor;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The three fields are boxed into an array, so keys that are equal by equals always produce
      // the same hash.
      return Arrays.hashCode(new Object[]{this.code, this.major, this.minor});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = StringResources.beginHeader(dest, 20293);
      StringResources.writeFieldHeader(dest, 1, 4);
      dest.writeInt(this.code);
      StringResources.writeFieldHeader(dest, 2, 4);
      // major and minor are widened to int and written with writeInt, the same way as code.
      dest.writeInt(this.major);
      StringResources.writeFieldHeader(dest, 3, 4);
      dest.writeInt(this.minor);
      StringResources.endHeader(dest, headerStart);
   }
}
