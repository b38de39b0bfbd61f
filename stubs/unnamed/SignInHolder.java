// Stand-in for the credentials provider's begin-sign-in controller under the name SignInHolder: the context, the receiver the hidden activity
// answers, and the executor the caller's callback runs on.
package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

public class SignInHolder {
    public final Context context;
    public final ResultReceiver resultReceiver;
    private final Executor executor;

    public SignInHolder(Context context, ResultReceiver resultReceiver, Executor executor) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
    }

    public Executor executor() {
        return executor;
    }
}
