/*
 * Gives every subclass a describeContents of 0; because the method is final, no subclass can
 * change it.
 */
package unnamed;

public abstract class ParcelableBase implements ParcelableContract {
    @Override
    public final int describeContents() {
        return 0;
    }
}
