// Stand-in for kotlinx.coroutines.sync.Mutex under an R8 name: lock (b, suspending) and unlock (f).
package unnamed

interface h23 {
    suspend fun b()

    fun f(owner: Any?)
}
