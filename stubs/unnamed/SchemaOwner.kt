// Stand-in for androidx.room.coroutines.RawConnectionAccessor: a pooled connection that hands out its raw driver connection.
package unnamed

interface SchemaOwner {
    val schema: c14
}
