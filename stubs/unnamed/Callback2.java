// Stand-in for kotlin.jvm.functions.Function1 under the name Callback2: the real interface, invoke kept.
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function1 {
    // Some callers hand a job to a "perform" function under this name: it is invoke.
    default Object submit(Object p0) { return invoke(p0); }
}
