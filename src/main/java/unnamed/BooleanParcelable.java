/*
 * Parcelable wrapper around one boolean that is compared and hashed by that value and written to a
 * parcel as a single int field inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends ParcelableBase {
   /**
    * The creator is built from a shared creator type that is told which parcelable to make by the
    * number 10.
    */
   public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(10);
   public final boolean enabled;

   public BooleanParcelable(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof BooleanParcelable)) {
         return false;
      } else {
         BooleanParcelable that = (BooleanParcelable)other;
         return this.enabled == that.enabled;
      }
   }

   @Override
   public final int hashCode() {
      // Hashing a one-element array gives 31 + Boolean.hashCode, so true gives 1262 and false
      // gives 1268.
      Object[] values = new Object[]{Boolean.valueOf(this.enabled)};
      return Arrays.hashCode(values);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // finishHeader needs the position returned here, so field writes must stay between the two
      // calls.
      int headerPosition = StringResources.beginHeader(parcel, 20293);
      StringResources.writeHeader(parcel, 1, 4);
      // Field 1 holds 1 for true and 0 for false.
      int value = this.enabled?1:0;
      parcel.writeInt(value);
      StringResources.finishHeader(parcel, headerPosition);
   }
}
