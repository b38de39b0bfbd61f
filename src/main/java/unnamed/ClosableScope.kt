package unnamed

/** A source that can be closed once; reading after [close] fails. */
interface ClosableScope : java.io.Closeable {
    override fun close()
}
