// Stand-in for kotlin-reflect's type system context (TypeSystemContext), the classifier part, under the name TypeClassifierProvider.
package unnamed;

public interface TypeClassifierProvider {
    ClassifierRef getMemberScopeOf(SimpleRef type);

    ClassifierRef getClassifierOf(TypeRef type);

    boolean isErrorTypeConstructor(ClassifierRef classifier);

    TypeSource getTypeConstructor(ClassifierRef classifier);

    OptionsBuilder getLowerTypeOf(ClassifierRef classifier);

    boolean isClassifierNotNull(ClassifierRef classifier);

    CaptureKind getCaptureStatus(ClassifierRef classifier);
}
