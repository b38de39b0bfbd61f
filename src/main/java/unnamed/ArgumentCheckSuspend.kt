package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection emits one null, then completes.
 */
val nullValueFlow: Flow<Nothing?>
  get() = flow {
    emit(null)
  }

val emptyValueFlow
  get() = flow {
    emit(g21.i)
  }
