// Stand-in for kotlin-reflect's small rendering lambdas under the name FormatLambdas.
package unnamed;

public final class FormatLambdas {
    /** A type as text (its toString). */
    public static final Callback2 typeToString = type -> String.valueOf(type);

    private FormatLambdas() {
    }
}
