// Stand-in for DataStore's PreferencesSerializer (writeTo) under the name PayloadWriter: writes preferences in the
// format of the preferences file stand-in (CorruptionHandler.writeTo).
package unnamed

import java.io.OutputStream

object PayloadWriter {
    @JvmStatic
    fun writeTo(data: Any?, output: OutputStream) {
        CorruptionHandler.writeTo(data as PreferenceSnapshot, output)
    }
}
