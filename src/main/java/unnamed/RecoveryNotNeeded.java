package unnamed;

/** The result of an open clip's recovery when the clip needs none (it is not a raw ADTS clip of its directory). */
public final class RecoveryNotNeeded {
    public static final RecoveryNotNeeded INSTANCE = new RecoveryNotNeeded();

    private RecoveryNotNeeded() {
    }

    @Override
    public String toString() {
        return "RecoveryNotNeeded";
    }
}
