package unnamed

/** Where the session gets the signed-in account's state (its TokenInfo) from. */
class TokenSource(source: () -> Any?) : SettingsProvider(source)
