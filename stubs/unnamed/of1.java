// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke renamed c): hands on to kotlin-stdlib.
package unnamed;

public interface of1 extends kotlin.jvm.functions.Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
