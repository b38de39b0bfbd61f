package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the home screen shows of the account (app.a()): the account answer (G) and the signed-in user (z). */
class AccountView(@JvmField val G: StateFlow<Any?>, @JvmField val z: StateFlow<Any?>)
