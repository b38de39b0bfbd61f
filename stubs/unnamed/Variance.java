// Stand-in for kotlin-metadata's ProtoBuf.Type.Argument.Projection under the name Variance (also a type argument's projection kind in the type system).
package unnamed;

public enum Variance implements ProjectionKindHolder {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    /** The number written in the proto. */
    public final int number;

    Variance(int number) {
        this.number = number;
    }

    public static Variance valueOf(int number) {
        for (Variance v : values()) {
            if (v.number == number) {
                return v;
            }
        }
        return null;
    }
}
