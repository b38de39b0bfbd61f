// Stand-in for the owner of a result callback and the executor it is called on (credential-style requests):
// results and errors are handed to the callback from tasks run on executor().
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorOwner {
    Executor executor();

    void onResult(Object result);

    void onError(Throwable error);
}
