/*
 * Switches a recording session from its current engine to targetType while holding the session's
 * engineSwitchLock, and does nothing unless the session is recording or connecting. It cancels the
 * running engine job, prunes segments, resets the focus guard and destroys the event listener.
 * When leaving CLOUD for another engine it requests a stop session. If the session is still active
 * it stores a new time and index base, swaps the engine and message into stateFlow, marks the
 * target connecting, starts it and runs the boundary request. The finally block unlocks on every
 * path, including the early return.
 */
package unnamed

import app.galdario.R

class EngineSwitchJob(
  val engineRef: AutoVoiceSession,
  val targetType: MeetingTermList,
  val defaultReason: String?,
) {
  suspend fun run() {
    val lock = engineRef.engineSwitchLock
    lock.lock()
    try {
      val prev = engineRef.stateFlow.value
      if (prev.status != RecordingStatus.RECORDING && prev.status != RecordingStatus.CONNECTING) return

      val oldEngineType = engineRef.stateFlow.value.engine
      val wasForeground = engineRef.isRouteCurrent()
      val promoteBg = !wasForeground
      val tracker = AppLogger.timeFormat
      val reasonText = defaultReason ?: "user".toString()
      val msg = "switching engine -> " + targetType.tag + " (" + reasonText + ")"
      AppLogger.log(
        LogLevel.I,
        "mc",
        msg,
        false,
      )

      engineRef.engineJob?.cancel(null)
      engineRef.pruneSegments()

      // Only when the route is not current is the boundary rebased at the next index; the returned
      // id (or null) is passed to runBoundaryRequest on both branches below.
      val resumeId = if (!wasForeground) engineRef.rebaseBoundary(engineRef.nextIndex()) else null
      engineRef.focusGuard.reset()

      synchronized(engineRef.engineLock) {
        engineRef.eventListener?.destroy()
        engineRef.eventListener = null
      }

      // True only when moving from CLOUD to a different engine; the stop result sets cloudStopped
      // only if it had a grant.
      val preserveFile = oldEngineType == MeetingTermList.CLOUD &&
        targetType != MeetingTermList.CLOUD

      if (preserveFile) {
        val stopResult = engineRef.startEngineSession("stop", false)
        if (stopResult.hadGrant) {
          engineRef.cloudStopped = true
        }
      }

      // Status is read again after teardown: if it left RECORDING/CONNECTING, no engine starts but
      // the boundary request still runs.
      if (engineRef.stateFlow.value.status == RecordingStatus.RECORDING ||
        engineRef.stateFlow.value.status == RecordingStatus.CONNECTING) {
        synchronized(engineRef.engineLock) {
          val elapsed = engineRef.getRecordedTotal()
          // A negative recorded total is clamped to 0.
          engineRef.baseMs = if (elapsed < 0L) 0L else elapsed
          // Next segment index is one past the last pending key, e.g. last key 7 gives 8, and an
          // empty map gives 0.
          engineRef.baseIndex =
            (if (!engineRef.pendingSegments.isEmpty()) engineRef.pendingSegments.lastKey() else -1) + 1
          val flow = engineRef.stateFlow
          // Compare-and-set loop retries on contention so only engine and message change and
          // concurrent edits to other fields are kept.
          do {
            val current = flow.value
            val statusText = defaultReason
              ?: engineRef.context.getString(R.string.switched_to, targetType.displayName)
            val swapped = flow.compareAndSet(
              current,
              current.copy(engine = targetType, message = statusText),
            )
          } while (!swapped)
          engineRef.engineManager.setStatus(targetType, EngineStatus.CONNECTING)
        }
        engineRef.startEngine(targetType, emptyList())
        engineRef.runBoundaryRequest(resumeId)
      } else {
        engineRef.runBoundaryRequest(resumeId)
      }
    } finally {
      lock.unlock(null)
    }
  }
}
