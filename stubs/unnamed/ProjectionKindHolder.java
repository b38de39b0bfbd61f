// Stand-in for kotlin-reflect's TypeVariance marker as the type system reads a projection's kind (ProjectionKindHolder).
package unnamed;

public interface ProjectionKindHolder {
}
