// Stand-in for the obfuscated throw helper the data-store migration clean-up calls: g(message)
// fails with an IOException, as SharedPreferencesMigration does when the removal cannot be committed.
package unnamed

import java.io.IOException

object b61 {
    @JvmStatic
    fun g(message: String): Nothing = throw IOException(message)
}
