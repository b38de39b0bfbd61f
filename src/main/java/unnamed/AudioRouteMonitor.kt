package unnamed

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

/** Which audio outputs the device has, for routing spoken translations. */
class AudioRouteMonitor(private val context: Context) {
    fun outputs(): List<AudioDeviceInfo> {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return emptyList()
        return manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).toList()
    }
}
