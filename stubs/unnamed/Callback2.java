// Stand-in for kotlin.jvm.functions.Function1 under the name Callback2: the real interface, invoke kept.
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function1 {
    // Some callers hand a job to a "perform" function under this name: it is invoke.
    default Object submit(Object p0) { return invoke(p0); }
    // Others hand it a value under the name accept: it is invoke too.
    default Object accept(Object p0) { return invoke(p0); }
    // And others emit a value to it: invoke as well.
    default Object emit(Object p0) { return invoke(p0); }
}
