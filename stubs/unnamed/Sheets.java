// Stand-in for androidx.compose.material3.ModalBottomSheetKt (ModalBottomSheet, rememberModalBottomSheetState) under the name its callers use: a Sheet node holding its content while it is composed.
package unnamed;

public final class Sheets {
    private Sheets() {
    }

    /** rememberModalBottomSheetState(): one SheetState kept by the composition, open (Expanded) from the start. */
    public static SheetState rememberState(int changed, int defaults, ag0 composer) {
        Object state = composer.rememberedValue();
        if (state == qc3.EMPTY) {
            state = new SheetState(PanelState.Expanded);
            composer.updateRememberedValue(state);
        }
        return (SheetState) state;
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
     * contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content): content is a
     * ColumnScope lambda.
     */
    public static void modal(kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, SheetState sheetState,
            float sheetMaxWidth, Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, Object content, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Sheet", modifier, null, null, true, null, null, onDismissRequest,
                WidgetNodes.slots(ScopeInstance.INSTANCE, content));
    }
}
