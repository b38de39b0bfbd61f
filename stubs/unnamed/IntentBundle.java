// Stand-in for androidx.browser.customtabs.CustomTabsIntent (and its Builder) under the name IntentBundle: a VIEW intent with the custom-tabs
// extras a browser reads, and the start options; build() gives the finished one.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class IntentBundle {
    public final Object intent;
    public Object options;
    public final int flags;

    public IntentBundle(int flags) {
        this.flags = flags;
        Intent i = new Intent(Intent.ACTION_VIEW);
        this.intent = i;
    }

    private IntentBundle(Intent intent, Bundle options) {
        this.flags = 0;
        this.intent = intent;
        this.options = options;
    }

    /** Builder.build(): the session extra (none: no service connection), share state and the finished intent. */
    public IntentBundle build() {
        Intent i = new Intent((Intent) intent);
        if (!i.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            i.putExtras(bundle);
        }
        i.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        return new IntentBundle(i, (Bundle) options);
    }

    /** CustomTabsIntent.launchUrl. */
    public void invoke(Context context, Uri url) {
        Intent i = (Intent) intent;
        i.setData(url);
        context.startActivity(i, (Bundle) options);
    }

    /** Adds an extra to the intent. */
    public IntentBundle append(String key, int value) {
        ((Intent) intent).putExtra(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "CustomTabsIntent(" + intent + ")";
    }
}
