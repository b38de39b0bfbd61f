// Stand-in for kotlin-reflect's KotlinType.isError under the name ErrorTypeChecks.
package unnamed;

public final class ErrorTypeChecks {
    private ErrorTypeChecks() {
    }

    /** An error type, or a flexible type with an error bound. */
    public static boolean isErrorType(Object type) {
        if (type instanceof ErrorBase) {
            return true;
        }
        if (type instanceof FlexibleRef) {
            FlexibleRef f = (FlexibleRef) type;
            return f.lowerBound instanceof ErrorBase || f.upperBound instanceof ErrorBase;
        }
        return false;
    }
}
