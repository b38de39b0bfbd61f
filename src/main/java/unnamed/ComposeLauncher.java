/*
 * Composable body that renders an action button whose click handler is built from the captured
 * states, services and strings. When the caller reports no changes, it skips the whole group.
 * Otherwise it compares its inputs against the composer's slots and reuses the remembered
 * EffectBlock unless one of them differs. The block then goes to Controls.actionButton as the
 * click action, together with the shared button content.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ComposeLauncher implements BinaryFunction {

    public final ValueState busyState;
    public final ValueState errorState;
    public final ValueState flagState;
    public final LoadCoordinator palette;
    public final ReportTemplate phase;
    public final long timeoutMillis;
    public final MeetingAssistant config;
    public final Map labels;
    public final Map extras;
    public final Context context;
    public final String token;
    public final String request;
    public final CoroutineScopeHolder scope;


    public ComposeLauncher(long timeoutMillis, CoroutineScopeHolder scope, ReportTemplate phase, ValueState flagState, ValueState busyState, ValueState errorState, MeetingAssistant config, LoadCoordinator palette, Context context, String token, String request, Map labels, Map extras) {
        this.phase = phase;
        this.labels = labels;
        this.extras = extras;
        this.scope = scope;
        this.config = config;
        this.palette = palette;
        this.busyState = busyState;
        this.errorState = errorState;
        this.flagState = flagState;
        this.timeoutMillis = timeoutMillis;
        this.token = token;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerHandle composer = (ComposerHandle) p0;
        // The low two bits of p1 carry the caller's change flags: p1 = 2 (binary 10) with a
        // skipping composer means no input changed, so the group is skipped, while p1 = 3 or 0
        // gives something other than 2 and recomposes.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineScopeHolder scope = this.scope;
            // The non-short-circuit | makes every changed call run on every pass, so their number
            // and order stay the same from one composition to the next.
            boolean changed = composer.changedInstance(scope);
            MeetingAssistant config = this.config;
            changed = changed | composer.changedInstance(config);
            long timeoutMillis = this.timeoutMillis;
            changed = changed | composer.changedLong(timeoutMillis);
            ValueState flagState = this.flagState;
            changed = changed | composer.changed(flagState);
            String token = this.token;
            changed = changed | composer.changed(token);
            ReportTemplate phase = this.phase;
            changed = changed | composer.changedInt(phase.ordinal());
            Map labels = this.labels;
            changed = changed | composer.changedInstance(labels);
            Map extras = this.extras;
            changed = changed | composer.changedInstance(extras);
            String request = this.request;
            changed = changed | composer.changed(request);
            Context context = this.context;
            changed = changed | composer.changedInstance(context);
            Object obj = composer.rememberedValue();

            // A fresh block is built and remembered when any compared input changed or nothing has
            // been remembered yet (EMPTY on the first composition). An unchanged recomposition
            // therefore hands the button the same action object.
            if (changed || obj == ComposerSlots.EMPTY) {
                EffectBlock block = new EffectBlock(timeoutMillis, scope, phase, busyState, errorState, flagState, config, this.palette, context, token, request, labels, extras);
                composer.updateRememberedValue(block);
                obj = block;
            }

            Controls.actionButton((Clock2) obj, null, false, null, null, null, CoreUtils.buttonContent, composer, 805306368, 510);
        }
        return UnitValue.INSTANCE;
    }
}
