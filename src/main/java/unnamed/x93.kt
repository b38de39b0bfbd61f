package unnamed

/** Durations as the home list shows them. */
object x93 {
    /** h:mm:ss from an hour up, m:ss below. */
    @JvmStatic
    fun J(millis: Long): String {
        val totalSeconds = Math.max(0L, millis) / 1000L
        val hours = totalSeconds / 3600L
        val minutes = (totalSeconds / 60L) % 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0L) {
            String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(java.util.Locale.ROOT, "%d:%02d", minutes, seconds)
        }
    }
}
