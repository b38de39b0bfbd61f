// Stand-in for kotlin-reflect's descriptors.Modality under the name MemberModality.
package unnamed;

public enum MemberModality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public boolean isOverridable() {
        return this == OPEN || this == ABSTRACT;
    }
}
