package unnamed

import android.window.BackEvent

// Eases the back gesture's progress and emits the result.
internal suspend fun backProgress(collector: Collector2, backEvent: BackEvent) {
    val progress = backEvent.progress
    // BackEvent progress runs from 0 to 1, and the easing curve reshapes it before emitting.
    val eased = Easing.standard.transform(progress)
    collector.emit(eased)
}
