// Stand-in for the kotlinx-coroutines Mutex under the name UpdateLock (the lock DataStore's initializer
// updates hold): the real Mutex does the work.
package unnamed

import kotlinx.coroutines.sync.Mutex

class UpdateLock(private val mutex: Mutex = Mutex()) : Mutex by mutex
