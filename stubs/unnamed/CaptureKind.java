// Stand-in for kotlin-reflect's CaptureStatus under the name CaptureKind.
package unnamed;

public enum CaptureKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
