package unnamed

/** Supplies the pair of values a paired request sends, read through the extraction client. */
fun interface PairProvider {
    suspend fun fetchPair(repository: ConfigHolder): Pair<Any?, Any?>
}
