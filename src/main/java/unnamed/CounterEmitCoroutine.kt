package unnamed

// Bumps the session counter, emits the key and, when asked, publishes an event carrying the new count.
internal suspend fun FileWriterWork.counterEmit(stateHolder: CounterState, repository: Transform, key: Any?, notify: Boolean) {
    val session = repository.currentSession()
    // The count is stored before the write, so the event below carries the incremented value.
    stateHolder.value = session.state.counter.incrementAndGet()
    writeToFile(key)
    when {
        !notify -> Unit
        else -> {
            // A null key gives serial 0.
            val serial = key?.hashCode() ?: 0
            repository.events.publish(Event(serial, stateHolder.value, key))
        }
    }
}
