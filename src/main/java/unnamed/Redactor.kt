package unnamed

/** Masks names for the diagnostic log. */
object Redactor {
    /**
     * A host keeps its first character and its top-level domain, the rest is masked:
     * "api.service.example" gives "a***.example". A name without a dot keeps its first character.
     */
    @JvmStatic
    fun redact(host: String): String {
        if (host.isEmpty()) return host
        val dot = host.lastIndexOf('.')
        val tld = if (dot > 0) host.substring(dot) else ""
        return host.substring(0, 1) + "***" + tld
    }
}
