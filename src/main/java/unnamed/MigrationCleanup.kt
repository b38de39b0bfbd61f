package unnamed

/**
 * The data-store migration clean-up step (SharedPreferencesMigration.cleanUp) under the name the
 * migration runner builds it by: SuspendStep kind 0.
 */
typealias MigrationCleanup = SuspendStep
