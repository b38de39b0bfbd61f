// Stand-in for the host that routes status messages to its handler (StatusListener posts to it).
package unnamed;

import android.os.Handler;

public class Host {
    public final Handler handler;

    public Host(Handler handler) {
        this.handler = handler;
    }
}
