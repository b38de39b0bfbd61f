// Stand-in for ImageVector.Builder under an R8 name: a VectorImageBuilder made with the same arguments; a adds a path, b builds the vector.
package unnamed

class lo1(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
          tintBlendMode: Int, autoMirror: Boolean, defaultsMask: Int) {
    private val builder = VectorImageBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
        tintBlendMode, autoMirror, defaultsMask)

    fun b(): mo1 = builder.build()

    companion object {
        /** addPath(pathData, fill) with the default alpha, stroke and trim values. */
        @JvmStatic
        fun a(builder: lo1, pathData: ArrayList<*>, fill: PaintBrush) {
            VectorImageBuilder.addPath(builder.builder, pathData, fill)
        }
    }
}
