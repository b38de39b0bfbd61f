// Stand-in for the executor type of androidx.arch.core.executor (the query and transaction executors the database builder takes): a java.util.concurrent.Executor.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
