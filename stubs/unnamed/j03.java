// Stand-in for an R8-merged holder of library functions under its obfuscated name j03: hands on to kotlin-stdlib and kotlinx-coroutines. Scaffold (a) is merged in too.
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

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ...), which R8 merged into this holder: hands on to Scaffolds. */
    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            ag0 composer, int changed, int defaults) {
        Scaffolds.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
