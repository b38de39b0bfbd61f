package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element-to-text step of a joinToString over the diagnostic log: kind 14 writes a trace
 * entry as its trace-file line (TraceEntry.toString); any other kind uses String.valueOf too.
 */
public final class SharedLambda implements Function1<Object, Object> {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf(value);
    }
}
