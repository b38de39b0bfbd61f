// Stand-in for the parameter data of a function type step (TypeSpecPair): a parameter's name and type.
package unnamed;

public final class TypeSpecPair {
    public final Name name;
    public final KotlinTypeRef type;

    public TypeSpecPair(Name name, KotlinTypeRef type) {
        this.name = name;
        this.type = type;
    }
}
