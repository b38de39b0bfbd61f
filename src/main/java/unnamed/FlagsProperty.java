/*
 * Property reference to FlagsHolder's integer flags field. The shared singleton's get casts its
 * receiver to FlagsHolder and returns that field boxed.
 */
package unnamed;

public final class FlagsProperty extends PropertyRef
{
    public static final FlagsProperty flagsProperty = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);
    
    @Override
    public final Object get(final Object o) {
        return ((FlagsHolder) o).flags;
    }
    
    public FlagsProperty(final Class ownerClass, final String name, final String signature, final int flags) {
        super(ownerClass, name, signature, flags);
    }
}
