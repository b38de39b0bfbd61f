// Stand-in for androidx.compose.material3.ButtonKt's TextButton and the composableLambda factory under the name its callers use.
package unnamed;

public class ComposeWidgets {
    protected ComposeWidgets() {
    }

    /** App (merged here): the label of the meeting-term dialog's confirm button ("Add term"). */
    public static final de0 termButtonContent = new de0(-1932402716, LoginTexts.rowLabel(app.galdario.R.string.add_term), false);

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) with the defaults mask (bit 1 modifier,
     * bit 2 enabled): a Button node named by its content's text.
     */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        NodeLabels.clickable(composer, "Button", NodeLabels.modifier(modifier, defaults, 2), (defaults & 4) != 0 || enabled, onClick,
                NodeLabels.SCOPED, content);
    }

    /** composableLambda(key, block): the composable lambda remembered at this place, with this pass's block. */
    public static ComposableLambdaNImpl composableLambda(int key, Object block, ag0 composer) {
        return ComposableFactory.composableLambda(key, block, composer);
    }
}
