// Stand-in for an R8-merged holder of library functions under its obfuscated name j03: hands on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

// w is kotlin.ResultKt.throwOnFailure, supervisorJob is kotlinx.coroutines.SupervisorJob().
public final class j03 {
    private j03() {
    }

    public static void w(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static kotlinx.coroutines.CompletableJob supervisorJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
