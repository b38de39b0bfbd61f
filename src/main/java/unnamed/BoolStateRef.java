package unnamed;

/** A state flow of a Boolean setting, whose value Kotlin callers read as a Boolean. */
public class BoolStateRef extends AtomicStateRef {
    public BoolStateRef(boolean value) {
        super(Boolean.valueOf(value));
    }

    @Override
    public Boolean getValue() {
        return Boolean.TRUE.equals(super.getValue());
    }
}
