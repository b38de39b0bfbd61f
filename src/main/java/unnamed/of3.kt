package unnamed

/** The per-user part of a preference key: the user id made safe for a key, or null without a user. */
object of3 {
    @JvmStatic
    fun a(user: String?): String? {
        if (user.isNullOrBlank()) return null
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(user.toByteArray(Charsets.UTF_8))
        val out = StringBuilder()
        for (i in 0 until 8) out.append(String.format(java.util.Locale.ROOT, "%02x", digest[i]))
        return out.toString()
    }
}
