package unnamed

/**
 * Settings of an owner that changed here and are not confirmed by the backend yet, as stored
 * under [AccountSyncManager.settingsDirtyKey]: the owner, the auth revision they were made under,
 * the settings JSON, the backup choice when it was changed (hasBackupMutation) and the backup
 * revision it applies to.
 */
open class SettingsMarker(
    @JvmField val owner: String,
    @JvmField val revision: Long,
    @JvmField val body: String,
    @JvmField val backupValue: Boolean?,
    @JvmField val backupRevision: Long,
    @JvmField val hasBackupMutation: Boolean,
) {
    override fun equals(other: Any?): Boolean =
        other is SettingsMarker && AccountSyncManager.matchesSettings(this, other) && hasBackupMutation == other.hasBackupMutation

    override fun hashCode(): Int = listOf(owner, revision, body, backupValue, backupRevision).hashCode()

    override fun toString(): String = "SettingsMarker(owner=$owner, revision=$revision, backupRevision=$backupRevision)"

    companion object {
        /**
         * A copy with a new revision and backup revision; mask bit 1 keeps the revision, bit 4
         * keeps the backup revision.
         */
        @JvmStatic
        fun copy(marker: SettingsMarker, revision: Long, backupRevision: Long, mask: Int): SettingsMarker =
            SettingsMarker(
                marker.owner,
                if ((mask and 2) != 0) marker.revision else revision,
                marker.body,
                marker.backupValue,
                if ((mask and 16) != 0) marker.backupRevision else backupRevision,
                marker.hasBackupMutation,
            )
    }
}

/** A settings push: the marker written for it, with the revision and body it started from. */
class SettingsPlan(
    owner: String,
    revision: Long,
    @JvmField val baseRevision: Long,
    @JvmField val baseBody: String?,
    body: String,
    backupValue: Boolean?,
    backupRevision: Long,
) : SettingsMarker(owner, revision, body, backupValue, backupRevision, backupValue != null), SignInSession

/** Settings to be stored and sent: see [AccountSyncManager.buildSettingsPayload]. */
class SettingsPayload(
    @JvmField val owner: String,
    @JvmField val revision: Long,
    @JvmField val body: String,
    @JvmField val backupValue: Boolean?,
)

/** Settings of the signed-in account waiting to be pushed to the backend. */
interface SignInSession
