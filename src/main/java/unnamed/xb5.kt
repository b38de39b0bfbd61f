package unnamed

/**
 * The restore api as the restore-key lookup (SuspendStep kind 2) reads it: a [LocalStateStore]
 * whose [j] is its backend.
 */
typealias xb5 = LocalStateStore

/** The backend the store's state is confirmed with (see [LocalStateStore.backend]). */
val LocalStateStore.j: Any? get() = backend
