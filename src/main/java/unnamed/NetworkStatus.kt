package unnamed

/** Whether the device is online, as the session last saw it. */
class NetworkStatus
