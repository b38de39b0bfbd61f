// Stand-in for okhttp3.Call (what Call.Factory makes): a Config.
package unnamed;

import java.io.IOException;

public interface CallResponse {
    HttpResponse execute() throws IOException;

    void enqueue(okhttp3.Callback callback);

    void cancel();
}
