// Stand-in for androidx.activity.compose.BackHandler under the name BackHandling: while composed, back presses on the hosting activity (td0) run onBack instead of its default.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BackHandling {
    private BackHandling() {
    }

    /** BackHandler(onBack): the handler is registered with the activity while this call stays in the composition. */
    public static void backHandler(int changed, ag0 composer, kotlin.jvm.functions.Function0 onBack, boolean unused) {
        BackHandlers.register(composer, true, onBack, null);
    }
}
