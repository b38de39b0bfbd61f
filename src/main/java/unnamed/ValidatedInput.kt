package unnamed

import androidx.compose.runtime.MutableState

/**
 * A form input checked by a validator: [input] gives the entry as it is now, [options] the
 * settings the check reads with it.
 */
class ValidatedInput(@JvmField val input: Source, @JvmField val options: MutableState<*>) {
    fun interface Source {
        fun snapshot(): Any?
    }
}
