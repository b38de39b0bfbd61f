/*
 * Four member kinds, each carrying a numeric code equal to its declaration position (0 to 3),
 * exposed through CodeProvider.
 */
package unnamed;

public enum MemberKind implements CodeProvider {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);
    
    public final int code;

    MemberKind(int i2) {
        this.code = i2;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
