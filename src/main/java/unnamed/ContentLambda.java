package unnamed;

import kotlin.Unit;

// Every case index renders the same content
public final class ContentLambda implements SuspendFunction2 {
    
    public final Boolean enabled;
    public final LanguageItem first;
    public final LanguageItem second;
    public final LanguageItem third;
    public final Callback2 callback;
    public final Clock2 clock;

    
    /**
     * Taken from factoryType; the flags argument is not kept. Any value other than 0 to 3 falls
     * into the default branch.
     */
    public final int caseIndex;
    
    public ContentLambda(Boolean enabled, LanguageItem first, LanguageItem second, LanguageItem third, 
                              Callback2 callback, Clock2 clock, int flags, int factoryType) {
        
        this.caseIndex = factoryType;

        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.clock = clock;
    }
    
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int type = this.caseIndex;
        switch (type) {
            case 0: 
                Composer settingsComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // Always passes 1 to updateChangedFlags, so the caller's flags never reach
                // ContentRunner. The same holds in every branch below.
                int updatedFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, settingsComposer, updatedFlags);
                break;

            case 1: 
                Composer healthComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int healthFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, healthComposer, healthFlags);
                break;

            case 2: 
                Composer pollenComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int pollenFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, pollenComposer, pollenFlags);
                break;

            case 3: 
                Composer preferencesComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int preferencesFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, preferencesComposer, preferencesFlags);
                break;

            default: 
                Composer analyticsComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int analyticsFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, analyticsComposer, analyticsFlags);
                break;
        }
        // Every branch falls through to here, so the result is always Unit.INSTANCE whatever
        // caseIndex is.
        return Unit.INSTANCE;
    }
}
