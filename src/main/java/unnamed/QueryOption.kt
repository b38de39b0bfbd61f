package unnamed

/** How a [ServiceQuery] orders its rows: DEFAULT keeps the repository's order. */
enum class QueryOption {
    DEFAULT,
}
