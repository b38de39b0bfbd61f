// Stand-in for profileinstaller's posted diagnostic (kind 1) or result (kind 2) message under the name TaskRunnable: runs on the loader's executor and hands the code and payload to its callback.
package unnamed;

import java.io.Serializable;

public final class TaskRunnable implements Runnable {
    public final int code;
    public final int kind;
    public final AssetFileLoader loader;
    public final Serializable payload;

    public TaskRunnable(int code, int kind, AssetFileLoader loader, Serializable payload) {
        this.code = code;
        this.kind = kind;
        this.loader = loader;
        this.payload = payload;
    }

    @Override
    public void run() {
        AssetLoadCallback callback = (AssetLoadCallback) loader.loader;
        if (kind == 2) {
            callback.onResultReceived(code, payload);
        } else {
            callback.onDiagnosticReceived(code, payload);
        }
    }
}
