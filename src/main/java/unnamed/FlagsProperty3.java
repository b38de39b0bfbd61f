/*
 * Property accessor for the flags field: one shared instance whose get casts the receiver to
 * FlagsOwner and returns its flags.
 */
package unnamed;

public final class FlagsProperty3 extends PropertyAccessor {
    public static final FlagsProperty3 FLAGS = new FlagsProperty3(FlagsOwner.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsProperty3(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }

    @Override
    public final Object get(Object receiver) {
        return ((FlagsOwner) receiver).flags;
    }
}
