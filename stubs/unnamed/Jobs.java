// Stand-in for kotlinx.coroutines.SupervisorKt's SupervisorJob() factory under its obfuscated name: hands on to kotlinx-coroutines.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class Jobs {
    private Jobs() {
    }

    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CompletableJob newSupervisor() {
        return SupervisorKt.SupervisorJob(null);
    }
}
