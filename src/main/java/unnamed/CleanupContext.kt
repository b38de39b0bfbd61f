package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable

/** Where cleanup after a failed or stopped session runs: off the main thread and not cancelled with the session. */
@JvmField
val CleanupContext = NonCancellable + Dispatchers.IO
