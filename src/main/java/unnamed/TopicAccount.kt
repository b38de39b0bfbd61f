package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.launch

/**
 * The signed-in account as the topic and reward screens read it: its user id (a read-only state
 * flow), when its balance last changed, its session (accountId is the session token) and whether
 * a rewards answer is its own.
 */
class TopicAccount(private val app: GaldaRioApp) {
    private val userRef = AtomicStateRef(app.accountSyncManager().username())

    @JvmField
    val userId = UserIdState(userRef)

    @JvmField
    val balanceUpdatedAt = kotlinx.coroutines.flow.MutableStateFlow(0L)

    /** The session: accountId is its token, null when nobody is signed in. */
    class Session(@JvmField val accountId: Any?)

    val session: Session
        get() = Session(app.accountSyncManager().token())

    fun accepts(rewards: ReferralRewards): Boolean {
        val user = app.accountSyncManager().username() ?: return false
        return rewards.userId == null || rewards.userId == user
    }

    init {
        val sync = app.accountSyncManager()
        app.appScope.launch {
            sync.accountFlow.collect {
                userRef.value = sync.username()
                balanceUpdatedAt.value = System.currentTimeMillis()
            }
        }
    }
}

/**
 * The signed-in user's id as a state flow; i reads the same value. It hands on through the StateFlow type: the Java
 * class's collect is a plain method to Kotlin, and a delegation to it would return Unit while collecting goes on.
 */
@Suppress("USELESS_CAST")
class UserIdState(private val ref: AtomicStateRef) : kotlinx.coroutines.flow.StateFlow<Any?> by (ref as kotlinx.coroutines.flow.StateFlow<Any?>) {
    @JvmField
    val i: bg4 = bg4 { ref.value }
}
