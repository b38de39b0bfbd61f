/*
 * Re-runs one of three composables with the arguments captured at construction and the Composer
 * passed to invoke. caseId 0 calls ChatMessageComposables.SwitchRow, 1 calls
 * OffsetUtils.offsetContent, and any other value calls androidx.compose.material3.a.a. All three
 * get the same argument shape: flagA, the lambda, the modifier, flagB, the object argument, the
 * composer, adjusted changed flags and stateFlags.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambdaRunner extends ContinuationBase implements SuspendFunction2 {
    public final int caseId;
    public final boolean flagA;
    public final LambdaHolder lambdaArg;
    public final Modifier modifier;
    public final boolean flagB;
    public final Object objectArg;
    /**
     * Its low bit is forced on before updateChangedFlags on every call, while stateFlags goes
     * through unchanged as the last argument.
     */
    public final int changedFlags;
    public final int stateFlags;

    public ComposableLambdaRunner(boolean flagA, LambdaHolder lambda, Modifier modifier, boolean flagB, Object objectArg, int changedFlags, int stateFlags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.flagA = flagA;
        this.lambdaArg = lambda;
        this.modifier = modifier;
        this.flagB = flagB;
        this.objectArg = objectArg;
        this.changedFlags = changedFlags;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        int changed = this.changedFlags;
        Object objectValue = this.objectArg;
        LambdaHolder lambdaHolder = this.lambdaArg;
        switch (i) {
            case 0: {
                ((Number) changedArg).intValue();
                // lambdaArg and objectArg are cast to the types this case needs, so an argument
                // that does not match caseId fails here.
                Callback2 callback2 = (Callback2) lambdaHolder;
                SwitchStyle switchStyle = (SwitchStyle) objectValue;
                int updated = ComposeUtils.updateChangedFlags(changed | 1);
                int defaultFlags = this.stateFlags;
                ChatMessageComposables.SwitchRow(this.flagA, callback2, this.modifier, this.flagB, switchStyle, composer, updated, defaultFlags);
                return unit;
            }
            case 1: {
                ((Number) changedArg).intValue();
                Clock2 clock2 = (Clock2) lambdaHolder;
                ContentModel contentModel = (ContentModel) objectValue;
                int updated = ComposeUtils.updateChangedFlags(changed | 1);
                int defaultFlags = this.stateFlags;
                OffsetUtils.offsetContent(this.flagA, clock2, this.modifier, this.flagB, contentModel, composer, updated, defaultFlags);
                return unit;
            }
            default: {
                ((Number) changedArg).intValue();
                Callback2 callback = (Callback2) lambdaHolder;
                ToggleState toggleState = (ToggleState) objectValue;
                int updated = ComposeUtils.updateChangedFlags(changed | 1);
                int defaultFlags = this.stateFlags;
                androidx.compose.material3.a.a(this.flagA, callback, this.modifier, this.flagB, toggleState, composer, updated, defaultFlags);
                return unit;
            }
        }
    }
}
