// Stand-in for kotlin-reflect's ClassifierDescriptor under the name ClassifierInfo: a class or type parameter.
package unnamed;

public interface ClassifierInfo extends Declaration {
    TypeConstructor getTypeConstructor();

    AbstractSimpleType getDefaultType();
}
