package unnamed;

/** A value kept for the whole process (SupportUtils.holder): whatever was last put in value. */
public final class SharedHolder {
    public volatile Object value;
}
