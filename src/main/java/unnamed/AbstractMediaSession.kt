/*
 * Tracks at most one pending state and reports its start, cancel or finish to the scheduler, while
 * subclasses supply setPosition and seekTo. Input goes to a delegate that is created and
 * registered on the first event seen while enabled. reconfigure updates the settings, removes the
 * delegate when disabled and resets its handler when needed.
 */
package unnamed

abstract class AbstractMediaSession(
        var callback: Callback2,
        var enabled: Boolean,
        var scheduler: Scheduler?,
        var clock: Clock,
) : BaseSession(), Renderable, Disposable {
  var channel: EventChannel? = null
  /** The channel under the name the drag loop uses. */
  val listener: EventChannel? get() = channel
  var pending: PendingState? = null
  var active = false
  var delegate: Delegate? = null

  override fun onDetach() {
    active = false
    clearPending()
  }

  override fun onInputEvent(event: InputEvent, pass: InputPass, bounds: Long) {
    // The delegate is built once and reused; while disabled with no delegate, events are simply
    // dropped.
    if (enabled && delegate == null) {
      val handler = SessionInputHandler(24, null, this)
      Delegate(null, null, handler).also {
        addDelegate(it)
        delegate = it
      }
    }
    delegate?.onInputEvent(event, pass, bounds)
  }

  abstract fun combine(first: SessionStep, second: SessionStep): Any

  abstract fun setPosition(position: Long)

  abstract fun seekTo(position: Long)

  abstract fun isReady(): Boolean

  /**
   * This is the non-suspending form of the cancel in resetPlayback, used by onDetach and
   * reconfigure. pending is cleared even when no scheduler is set.
   */
  fun clearPending() {
    val current = pending
    if (current != null) {
      scheduler?.tryEmit(PendingCancel(current))
      pending = null
    }
  }

  suspend fun resetPlayback() {
    val current = pending
    if (current != null) {
      scheduler?.emit(PendingCancel(current))
      pending = null
    }
    seekTo(0L)
  }

  /**
   * Any earlier pending state is cancelled and replaced before the position is set, so only one is
   * tracked at a time.
   */
  suspend fun syncRange(request: SyncRequest) {
    val current = pending
    if (current != null) scheduler?.emit(PendingCancel(current))
    val started = PendingState()
    scheduler?.emit(started)
    pending = started
    setPosition(request.position)
  }

  suspend fun finishPlayback(request: FinishRequest) {
    val current = pending
    if (current != null) {
      scheduler?.emit(PendingFinish(current))
      pending = null
    }
    seekTo(request.position)
  }

  // The input handler is reset when the enabled state or the clock changes, or when forced.
  fun reconfigure(
    callback: Callback2,
    enabled: Boolean,
    scheduler: Scheduler?,
    clock: Clock,
    forceReset: Boolean,
  ) {
    this.callback = callback
    var reset = forceReset
    if (this.enabled != enabled) {
      this.enabled = enabled
      if (!enabled) {
        clearPending()
        delegate?.let { removeDelegate(it) }
        delegate = null
      }
      reset = true
    }
    // Pending is cleared before the swap, so its cancel goes to the old scheduler.
    if (this.scheduler != scheduler) {
      clearPending()
      this.scheduler = scheduler
    }
    if (this.clock != clock) {
      this.clock = clock
      reset = true
    }
    if (reset) {
      delegate?.resetHandler()
    }
  }

  override fun onCancelInput() {
    delegate?.onCancelInput()
  }
}
