// Stand-in for androidx.compose.material3.ModalBottomSheetKt (ModalBottomSheet) under the name its callers use.
package unnamed;

public final class BottomSheets {
    private BottomSheets() {
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, scrimColor,
     * dragHandle, contentWindowInsets, properties, content) with the defaults mask (bit 1 modifier): a Sheet node whose dismiss
     * runs onDismissRequest, holding its content (a ColumnScope).
     */
    public static void sheet(kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, Object sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object contentWindowInsets,
            Object properties, Object content, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Sheet", NodeLabels.modifier(modifier, defaults, 2), null, sheetState, true, null, null,
                onDismissRequest, NodeLabels.content(NodeLabels.SCOPED, content));
    }
}
