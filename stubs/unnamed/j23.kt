// Stand-in for kotlinx.coroutines.sync.MutexImpl under an R8 name: an unlocked kotlinx Mutex behind the h23 names.
package unnamed

import kotlinx.coroutines.sync.Mutex

class j23 : SuspendLock {
    private val mutex = Mutex()

    override suspend fun b() = mutex.lock(null)

    override fun f(owner: Any?) = mutex.unlock(owner)
}
