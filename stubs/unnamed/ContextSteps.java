// Stand-in for the navigation library's context-walk lambda under the name ContextSteps: baseContext steps from a ContextWrapper to its base context (null past the last wrapper).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

public final class ContextSteps {
    public static final Function1<Context, Context> baseContext = context -> context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;

    private ContextSteps() {
    }
}
