// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under an R8 name: CompositionScopeHolder, whose scope is read as i.
package unnamed

typealias ng0 = CompositionScopeHolder

val ScopeHolder.i: kotlinx.coroutines.CoroutineScope get() = scope
