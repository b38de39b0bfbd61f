// Stand-in for kotlin-reflect's KotlinType as a function type builder takes it (KotlinTypeRef).
package unnamed;

public interface KotlinTypeRef extends KotlinType {
}
