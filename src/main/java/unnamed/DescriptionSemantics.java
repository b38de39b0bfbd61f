package unnamed;

/** Accessibility text of a marker (the edited mark of a transcript row: who edited it and when). */
public final class DescriptionSemantics implements Callback2 {
    public final String description;
    public final int kind;

    public DescriptionSemantics(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "contentDescription=" + description;
    }
}
