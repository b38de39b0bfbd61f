/*
 * Tests whether an AudioChunk's id equals the stored expectedId. All four variant branches run the
 * same comparison, so variant never changes the result.
 */
package unnamed;

public final class IdMatchPredicate implements Callback2 {
    public final int variant;
    public final int expectedId;

    public IdMatchPredicate(int expectedId, int variant) {
        this.variant = variant;
        this.expectedId = expectedId;
    }

    /**
     * The cast runs before the switch, so a non-AudioChunk argument throws ClassCastException. A
     * null argument throws NullPointerException at getClass. The result is a boxed Boolean.
     */
    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        int expectedId = this.expectedId;
        AudioChunk audioChunk = (AudioChunk) p0;
        switch (variant) {
            case 0: {
                audioChunk.getClass();
                if (audioChunk.id == expectedId) {
                    return true;
                }
                return false;
            }
            case 1: {
                audioChunk.getClass();
                if (audioChunk.id == expectedId) {
                    return true;
                }
                return false;
            }
            case 2: {
                audioChunk.getClass();
                if (audioChunk.id == expectedId) {
                    return true;
                }
                return false;
            }
            default: {
                audioChunk.getClass();
                if (audioChunk.id == expectedId) {
                    return true;
                }
                return false;
            }
        }
    }
}
