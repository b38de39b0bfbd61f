package unnamed;

/**
 * The semantics block of a transcript row's "edited" marker (kind 0): it describes the marker by
 * the row's description. The stand-in's semantics keep no properties, so the block only receives
 * its receiver.
 */
public final class TimelineRowOwner implements Callback2 {
    public final String description;
    public final int kind;

    public TimelineRowOwner(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
