// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name (invoke renamed j): hands on to kotlin-stdlib; it is the Function1 that Callback2 names too.
package unnamed;

public interface zf1 extends Callback2 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
