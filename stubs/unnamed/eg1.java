// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name (invoke renamed h): hands on to kotlin-stdlib.
package unnamed;

public interface eg1 extends kotlin.jvm.functions.Function3 {
    Object h(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h(p1, p2, p3);
    }
}
