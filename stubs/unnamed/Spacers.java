// Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer) under the name its callers use: carries the members of its alias names (SpacerComposable, SpacerHolder, SpacerKt, SpacerUtils); an empty node keeping its size modifier.
package unnamed;

public class Spacers {
    protected Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(ag0 composer, Modifier modifier) {
        WidgetNodes.emit(composer, "Spacer", modifier, null, null, true, null, null, null, null);
    }
}
