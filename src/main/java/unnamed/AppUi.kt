package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import app.galdario.GaldaRioApp
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/** Screen helpers shared by the account and referral screens. */
object AppUi {
    /** The text shown for a failed action. */
    @JvmStatic
    fun errorMessage(error: Throwable, context: Context): String = ErrorMessages.forException(error, context, null)

    /**
     * Claims a referral reward: acknowledge tells the backend the reward was seen, onClaimed runs
     * after it. A blank code or an empty reward claims nothing; a failure goes to onFailure and
     * counts as not claimed.
     */
    suspend fun claimReferralReward(
        code: String,
        amount: Long,
        onClaimed: () -> Unit,
        acknowledge: suspend (String) -> Any?,
        onFailure: (Throwable) -> Unit,
    ): Boolean {
        if (code.isBlank() || amount <= 0L) {
            return false
        }
        return try {
            acknowledge(code)
            onClaimed()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure(e)
            false
        }
    }

    /**
     * Opens the reward sheet on route, one caller at a time; state gets the sheet while it shows.
     */
    suspend fun showRewardSheet(lock: Mutex, app: GaldaRioApp, state: MutableState<Any?>, sheet: RewardSheetState, route: String) {
        lock.withLock {
            sheet.show(route)
            state.value = sheet
        }
    }
}
