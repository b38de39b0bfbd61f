package unnamed;

import java.util.Map;

/**
 * A semantics block: kind 26 describes a balance text by its longer description; kind 17
 * describes a meeting term's switch by its label. The receiver takes the properties as a map.
 */
public final class SemanticsLambda implements Action1, Callback2 {
    public final Object subject;
    public final int kind;
    public final String description;

    public SemanticsLambda(String description, int kind) {
        this(null, kind, description);
    }

    public SemanticsLambda(Object subject, int kind, String description) {
        this.subject = subject;
        this.kind = kind;
        this.description = description;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver) {
        if (receiver instanceof Map) {
            ((Map<Object, Object>) receiver).put("contentDescription", description);
        }
        return kotlin.Unit.INSTANCE;
    }
}
