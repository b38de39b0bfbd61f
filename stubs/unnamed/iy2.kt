// Stand-in for androidx.compose.material3.ModalBottomSheetKt (ModalBottomSheet) under an R8 name: hands on to BottomSheets.
package unnamed

object iy2 {
    @JvmStatic
    fun a(onDismissRequest: of1, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, shape: Any?,
          containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?,
          content: Any?, composer: ag0, changed: Int, defaults: Int) {
        BottomSheets.sheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, scrimColor,
            dragHandle, contentWindowInsets, properties, content, composer, changed, defaults)
    }
}
