package unnamed

/** Sorts a failure into its ErrorInfo category (po.b), as the error messages read it. */
object po {
    @JvmStatic
    fun b(error: Throwable?): y41 = if (error == null) ErrorInfo.Unknown else ErrorClassifier.classifyError(error)
}
