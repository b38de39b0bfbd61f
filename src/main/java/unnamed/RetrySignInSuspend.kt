/*
 * Runs one of three sign-in steps against a DatabaseHolder, chosen by caseIndex. Every path except
 * the plain sign-in ends by setting signInReady to true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

// caseIndex: 0 marks sign-in ready after a delay, 1 signs in, anything else signs in with a timeout
internal class RetrySignInSuspend(
    private val authFlow: DatabaseHolder,
    private val caseIndex: Int
) {
    suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                // The delay comes from MathUtil.jitter called with a 10000 ms base and 5000/2 =
                // 2500.
                delay(MathUtil.jitter(10000L, 0, 5000L / 2))
                authFlow.signInReady.value = true
            }

            1 -> {
                authFlow.signIn()
            }

            else -> {
                val flow = authFlow.signInReady
                try {
                    // signIn gets 10000 ms. A timeout or any other exception is logged under
                    // "signin", and finally sets signInReady to true whether or not sign-in
                    // succeeded.
                    withTimeout(10000L) {
                        authFlow.signIn()
                    }
                } catch (e: Exception) {
                    DatabaseHolder.logFailure(
                        "signin",
                        e
                    )
                } finally {
                    flow.value = true
                }
            }
        }
    }
}
