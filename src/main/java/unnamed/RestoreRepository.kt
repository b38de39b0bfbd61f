package unnamed

import android.content.SharedPreferences

/** The account repository a restored bundle is applied to. */
interface RestoreRepository {
    /** Signs in as the bundle's account, unless the local account changed after timestamp. */
    fun applyBackup(bundle: RestoreBundle, timestamp: Long?)

    /** The account preferences (mn_account), which hold restore_key_synced_for. */
    fun preferences(): SharedPreferences
}
