// Stand-in for androidx.compose.runtime.MutableState under its own name (Kotlin callers use it generically): every state object (unnamed.ValueHolder) is one.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}
