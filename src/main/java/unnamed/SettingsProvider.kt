package unnamed

/** Hands out the current value of a setting the session reads (the account token, the account). */
open class SettingsProvider(private val source: () -> Any?) {
    fun current(): Any? = source()

    operator fun invoke(): Any? = source()
}
