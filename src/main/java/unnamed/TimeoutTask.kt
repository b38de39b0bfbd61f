package unnamed

import java.util.TimerTask

/** A timer task that runs [action] once when its timeout fires (cancelled when no longer needed). */
class TimeoutTask(private val action: () -> Unit) : TimerTask() {
    override fun run() = action()
}
