// Stand-in for kotlin.ResultKt under the name ResultChecks: ResultUtils (throwOnFailure) under this name.
package unnamed;

public final class ResultChecks extends ResultUtils {
    private ResultChecks() {
    }
}
