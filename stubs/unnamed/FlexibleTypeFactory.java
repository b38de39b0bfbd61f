// Stand-in for kotlin-reflect's FlexibleTypeDeserializer under the name FlexibleTypeFactory: makes the flexible type a metadata type proto names by its flexible id.
package unnamed;

public interface FlexibleTypeFactory {
    TypeRef createFlexibleType(TypeProto proto, String flexibleId, AbstractSimpleType lowerBound, AbstractSimpleType upperBound);
}
