package unnamed

/**
 * A browser sign-in the backend has opened: the URL to show, the state the return must carry,
 * and the handoff where the code can be collected if the return link never reaches the app.
 */
data class OAuthStart(
    @JvmField val url: String,
    @JvmField val state: String,
    @JvmField val handoffId: String,
    @JvmField val handoffSecret: String,
)
