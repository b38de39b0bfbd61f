// Stand-in for kotlin-reflect's captured type constructor as the projection it came from (ProjectionSource).
package unnamed;

public interface ProjectionSource {
    TypeProjection getProjection();
}
