// Stand-in for kotlin.jvm.internal.Reflection under the name ReflectionSupport: its factory, whose property(reference) gives the
// KProperty of a property reference as kotlin-stdlib's Reflection.property1 does (the reference itself).
package unnamed;

public final class ReflectionSupport {
    public static final Factory factory = new Factory();

    private ReflectionSupport() {
    }

    public static final class Factory extends kotlin.jvm.internal.ReflectionFactory {
        public DelegatedProperty property(PropertyDescriptor reference) {
            return (DelegatedProperty) kotlin.jvm.internal.Reflection.property1(reference);
        }
    }
}
