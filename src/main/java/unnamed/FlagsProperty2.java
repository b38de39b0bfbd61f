/*
 * Property reference that reads the int flags field of a FlagsOwner and returns it boxed. Its
 * shared instance passes the owner class, name and getter signature to the base class.
 */
package unnamed;

public final class FlagsProperty2 extends PropertyReferenceBase {
    public static final FlagsProperty2 flagsProperty = new FlagsProperty2(
        FlagsOwner.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((FlagsOwner) receiver).flags);
    }

    public FlagsProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
