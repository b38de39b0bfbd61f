// Stand-in for kotlinx-coroutines-android's Handler dispatcher (HandlerContext, whose handler removes cancelled posts) under its obfuscated name.
package unnamed;

import android.os.Handler;

public final class InlineList {
    public final Handler handler;

    public InlineList(Handler handler) {
        this.handler = handler;
    }
}
