package unnamed;

import android.content.Context;
import android.content.Intent;

public final class RetryOnCode402 implements ResultMapper {
    public final Context context;
    public final Intent intent;
    public final boolean flagValue;

    public RetryOnCode402(Context context, Intent intent, boolean flagValue) {
        this.context = context;
        this.intent = intent;
        this.flagValue = flagValue;
    }

    // Only a 402 result is handed on to the scheduler; any other outcome passes through unchanged.
    @Override
    public final Object map(Outcome outcome) {
        // code() is cast to Integer, so a code of any other type throws ClassCastException. For
        // 402, the enqueued work with its observers is returned in place of the outcome.
        if (((Integer) outcome.code()).intValue() != 402) {
            return outcome;
        }
        return Scheduler2.enqueue(this.context, this.intent, this.flagValue).observe(new WorkObserver(1), new Logger2(1));
    }
}
