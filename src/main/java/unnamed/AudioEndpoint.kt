package unnamed

/** The cloud engine's way in: hands the live session the signed-in account's token when it asks. */
class AudioEndpoint(private val token: () -> String?) : Provider2 {
    override fun invoke(): Any? = token()
}
