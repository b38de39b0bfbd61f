/*
 * Pairs a property name with its underlying type, and answers whether a given name equals that
 * property name.
 */
package unnamed;

public final class InlineClassRepresentation extends Representation {
    public final Name underlyingPropertyName;
    public final UnderlyingType underlyingType;

    public InlineClassRepresentation(Name name, UnderlyingType underlyingType) {
        // Calling getClass on a null type throws NullPointerException, so construction rejects it;
        // the name is not checked here.
        underlyingType.getClass();
        this.underlyingPropertyName = name;
        this.underlyingType = underlyingType;
    }

    @Override
    public final boolean matchesUnderlyingName(Name name) {
        // The stored name is the receiver, so a null stored name throws here.
        return this.underlyingPropertyName.equals(name);
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
