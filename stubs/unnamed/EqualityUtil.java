// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name: ks1 (areEqual, ...) under the name its callers use.
package unnamed;

public final class EqualityUtil extends ks1 {
    private EqualityUtil() {
    }
}
