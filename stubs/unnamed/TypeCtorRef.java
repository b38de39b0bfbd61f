// Stand-in for kotlin-reflect's TypeConstructorMarker as a type's constructor (TypeCtorRef).
package unnamed;

public interface TypeCtorRef extends TypeCtor {
}
