// Stand-in for kotlinx.coroutines.CoroutineScope under another R8 name (observeAccountState's scope): the real interface.
package unnamed

typealias nk0 = kotlinx.coroutines.CoroutineScope
