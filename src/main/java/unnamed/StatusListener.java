/*
 * Forwards flag changes to the Host's handler as message 1 carrying the boxed flag, so they are
 * handled on that handler's thread rather than the caller's.
 */
package unnamed;

import android.os.Handler;

public final class StatusListener implements FlagCallback {
    public final Host err;

    public StatusListener(Host errorRouter) {
        this.err = errorRouter;
    }

    @Override
    public final void onFlagChanged(boolean granted) {
        Boolean result = granted;
        Handler handler = this.err.handler;
        handler.sendMessage(handler.obtainMessage(1, result));
    }
}
