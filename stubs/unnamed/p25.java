// Stand-in for animation-core's VectorConverters holder under its obfuscated name p25: c is Dp.VectorConverter (a dp as its one float and back).
package unnamed;

public final class p25 {
    private p25() {
    }

    /** Dp.VectorConverter: by0 to its float and back. */
    public static final kotlin.Pair<kotlin.jvm.functions.Function1<by0, Float>, kotlin.jvm.functions.Function1<Float, by0>> c =
            new kotlin.Pair<>(dp -> dp.i, value -> new by0(value));
}
