// Stand-in for the store that keeps a meeting's entries (by user id and meeting timestamp).
package unnamed

interface EntryStore {
    suspend fun storeEntries(userId: String, timestamp: Long, entries: ArrayList<*>)
}
