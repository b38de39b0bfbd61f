// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke renamed c): hands on to kotlin-stdlib; it is the Function0 that Clock2 names too.
package unnamed;

public interface of1 extends Clock2 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
