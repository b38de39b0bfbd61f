package unnamed

/** Watches the available audio inputs. */
class AudioInputMonitor
