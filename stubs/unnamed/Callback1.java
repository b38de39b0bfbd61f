// Stand-in for kotlin.jvm.functions.Function1 under the name Callback1: the real interface, invoke kept.
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1 {
    /** invoke under the name some callers use. */
    default Object call(Object argument) {
        return invoke(argument);
    }

}
