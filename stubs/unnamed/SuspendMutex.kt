// Stand-in for kotlinx.coroutines.sync.Mutex (MutexImpl) under the name the database holder uses: the library mutex, handed on to.
package unnamed

import kotlinx.coroutines.sync.Mutex

class SuspendMutex : Mutex by Mutex(false)
