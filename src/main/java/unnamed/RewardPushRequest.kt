package unnamed

/** A reward-push registration: the device's push token, sent for the signed-in account. */
class RewardPushRequest(@JvmField val token: String)

/** Runs send with the registration (AccountRequestCoroutine kind 6). */
suspend fun RewardPushTiming.execute(request: RewardPushRequest, send: suspend (Any?) -> Any?): Any? = send(request)
