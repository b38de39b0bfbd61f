// Stand-in for kotlin-reflect's descriptor Visibility under the name MemberVisibility: a named visibility that compares with others through the ordering table.
package unnamed;

public abstract class MemberVisibility {
    public final String name;
    /** Whether declarations of this visibility are public API (the second constructor argument). */
    public final boolean isPublicAPI;

    protected MemberVisibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    /** The text used in rendered declarations. */
    public String describe() {
        return name;
    }

    /** The visibility this one is treated as outside its own module (itself by default). */
    public MemberVisibility getEnclosing() {
        return this;
    }

    /** Positive when this is more visible, negative when less, 0 when equal, null when they do not compare. */
    public Integer compareVisibility(MemberVisibility other) {
        return VisibilityRules.table.compare(this, other);
    }

    @Override
    public String toString() {
        return describe();
    }
}
