// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwner's holder under the name LifecycleLocals: the lifecycle-owner local that the ComposeView (tf0) provides.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LifecycleLocals {
    public static final f01 OWNER = AndroidCompositionLocals_androidKt.lifecycleOwner;

    private LifecycleLocals() {
    }
}
