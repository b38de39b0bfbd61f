package unnamed

import app.galdario.R

class TargetLanguageSelector(private val session: SessionController,

                             private val targetCode: String

) {

    suspend fun selectTarget() {

        val current = session.currentTarget

        val sameTarget = current.code == targetCode

        val capacity = session.capacity()

        val label = Languages.labelFor(targetCode)

        val resolution = Selections.resolve(

            current, LanguageSelection(SelectionRole.TARGET, label, null, true, SelectionSource.TARGET, null, 0), capacity

        )

        val changed = resolution.changed

        // Same target and an unchanged resolution means no reapply. The step is only tracked when
        // no target is active; otherwise the text is retranslated.
        if (sameTarget && !changed && current.role == SelectionRole.TARGET) {

            if ((session.state.value as SessionState).activeTarget == null) {

                session.trackStep("choose_target", current.position)

                return

            }

            session.retranslate()

            return

        }

        val selection = resolution.selection

        val position = selection.position

        val applied = session.applyTarget(selection)

        // The confirmation flags and timestamp reset only when applyTarget accepts the selection.
        if (applied) {

            session.targetConfirmed = false

            session.targetPrompted = false

            session.targetChangedAt = System.currentTimeMillis()

            Analytics.track(

                "base",

                "to" to targetCode,

                "from" to current.code,

                "interpreting" to (if (current.interpreter != null) 1 else 0),

            )

            session.trackStep("choose_target", position)

            // The banner appears only while recording, and only if the resolution actually
            // changed.
            if ((session.state.value as SessionState).status == SessionStatus.RECORDING && changed) {

                session.showBanner(

                    session.context.getString(

                        R.string.translating_into_banner, LanguageNames.displayName(targetCode)

                    ),

                )

            }

        }

    }

}
