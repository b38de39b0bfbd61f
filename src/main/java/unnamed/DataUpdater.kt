/*
 * Applies a suspending block to a held value under a lock, and throws if the store's enabled flag
 * is set.
 */
package unnamed

class DataUpdater(
    private val lock: UpdateLock,
    private val store: FlagHolder,
    private val key: Holder,
    private val transform: Transform,
) : Any() {
  suspend fun update(block:suspend (Any?) -> Any?): Any? {
    lock.lock()
    try {
      check(!store.enabled) {
        "InitializerApi.${"updateData"} should not be called after initialization is complete."
      }
      val newValue = block(key.value)
      // An equal result skips both the write and the assignment; the held value is returned either
      // way.
      if (!ChatMessageComposables.safeEquals(newValue, key.value)) {
        transform.write(newValue, false)
        key.value = newValue
      }
      return key.value
    } finally {
      lock.unlock(null)
    }
  }
}
