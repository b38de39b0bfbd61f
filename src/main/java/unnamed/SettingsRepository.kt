package unnamed

/** The app settings the session reads. */
class SettingsRepository
