// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the Android composition locals, which the ComposeView (tf0) provides.
package androidx.compose.ui.platform;

import unnamed.f01;
import unnamed.lg0;

public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration. */
    public static final f01 a = new f01(0, lg0.y);
    /** LocalContext. */
    public static final f01 b = new f01(1, lg0.y);
    /** LocalView. */
    public static final f01 f = new f01(1, lg0.y);
    /** LocalLifecycleOwner. */
    public static final f01 lifecycleOwner = new f01(1, lg0.y);

    private AndroidCompositionLocals_androidKt() {
    }
}
