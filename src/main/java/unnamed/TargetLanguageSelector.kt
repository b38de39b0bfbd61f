/*
 * Switches an auto-voice session to a chosen target language. It computes a transition from the
 * current config to a target-mode policy, and when nothing would change it only logs or restarts
 * the engine. Otherwise it applies the new policy, resets confirmation state, records analytics
 * and, while recording with a real change, launches a banner job.
 */
package unnamed

import app.galdario.R

class TargetLanguageSelector(private val session: AutoVoiceSession,

                             private val targetCode: String

) {

    suspend fun selectTarget() {

        val current = session.currentConfig

        val sameTarget = current.code == targetCode

        val capacity = session.nextIndex()

        val label = LanguageCodes.normalizeTarget(targetCode)

        val resolution = LanguageTransitions.transition(

            current, LanguagePolicy(RecordingMode.TARGET, label, null, true, EffectiveMode.TARGET, null, 0), capacity

        )

        val changed = resolution.changed

        // Nothing changes when the code matches, the mode is already TARGET and the transition
        // reports no change. Without an active target only a log entry is written; with one, the
        // engine restarts.
        if (sameTarget && !changed && current.mode == RecordingMode.TARGET) {

            if (session.activeTarget == null) {

                session.logLanguageMode("choose_target", current.boundary, null, null, null)

                return

            }

            session.restartEngine("language", null, false)

            return

        }

        val selection = resolution.policy

        val position = selection.boundary

        val applied = session.resolveRequest(selection)

        // The confirmation flags and timestamp reset only when resolveRequest accepts the selection.
        if (applied) {

            session.basePairActive = false

            session.evidenceMode = false

            session.targetChosenAtMs = System.currentTimeMillis()

            // Interpreting is 1 when the previous config had an effective pair, and 0 otherwise.
            Analytics.event(

                "base",

                "to" to targetCode,

                "from" to current.code,

                "interpreting" to (if (current.effectivePair != null) 1 else 0),

            )

            session.logLanguageMode("choose_target", position, null, null, null)

            // An accepted selection while not recording, or one that leaves the language
            // unchanged, updates state without showing the banner.
            if (session.state.value.status == SessionStatus.RECORDING && changed) {

                session.launchJob(

                    session.context.getString(

                        R.string.translating_into_banner, LanguageNames.displayName(targetCode)

                    ),

                )

            }

        }

    }

}
