package unnamed

/** Which screen asks for an error message. */
enum class ErrorScope {
    Generic,
    Login,
    Summary,
}
