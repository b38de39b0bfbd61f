package unnamed

/**
 * A clip recovered in place (CacheRefreshLambda's DelayRequest): the clip [clipId] of [ownerKey],
 * while still being recorded, takes its recording file as its path and [durationMs] as its length.
 * Gives the number of rows changed.
 */
class DelayShiftBlock(@JvmField val durationMs: Long, @JvmField val clipId: Long, @JvmField val ownerKey: String) : zf1 {
    override fun j(p1: Any?): Any? {
        val connection = p1 as c14
        val statement = connection.W(
            "UPDATE audio_clips SET path = substr(path, length('__galdario_recording__:') + 1), durationMs = ? WHERE ownerKey = ? AND id = ? AND substr(path, 1, 23) = '__galdario_recording__:'"
        )
        try {
            statement.c(durationMs, 1)
            statement.C(2, ownerKey)
            statement.c(clipId, 3)
            statement.M()
            return d94.k(connection)
        } finally {
            statement.close()
        }
    }
}

/**
 * A clip recovered into another file (CacheRefreshLambda's PageRequest, [kind] 1): the clip
 * [clipId] of [ownerKey], while still being recorded, takes [path] as its path and [durationMs] as
 * its length. Gives the number of rows changed.
 */
class PageShiftBlock(
    @JvmField val kind: Int,
    @JvmField val durationMs: Long,
    @JvmField val clipId: Long,
    @JvmField val path: String,
    @JvmField val ownerKey: String,
) : zf1 {
    override fun j(p1: Any?): Any? {
        val connection = p1 as c14
        val statement = connection.W(
            "UPDATE audio_clips SET path = ?, durationMs = ? WHERE ownerKey = ? AND id = ? AND substr(path, 1, 23) = '__galdario_recording__:'"
        )
        try {
            statement.C(1, path)
            statement.c(durationMs, 2)
            statement.C(3, ownerKey)
            statement.c(clipId, 4)
            statement.M()
            return d94.k(connection)
        } finally {
            statement.close()
        }
    }
}
