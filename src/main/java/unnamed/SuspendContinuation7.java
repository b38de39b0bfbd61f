/*
 * Resumption record for ConfigHolder.enrollVoice: invokeSuspend stores the resumed value, sets the
 * top bit of label, and calls enrollVoice again with null arguments and this record.
 */
package unnamed;

import org.json.JSONException;

public final class SuspendContinuation7 extends Continuation2 {
    public int label;
    public final ConfigHolder owner;
    public Object result;

    public SuspendContinuation7(ConfigHolder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enrollVoice(null, null, null, null, null, this);
    }
}
