// Stand-in for kotlin.ResultKt under the name ResultKt: ResultUtils (throwOnFailure) under this name.
package unnamed;

public final class ResultKt extends ResultUtils {
    private ResultKt() {
    }
}
