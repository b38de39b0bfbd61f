/*
 * Contract for types that hand out a DbConnection through getSchema.
 */
package unnamed;

public interface Buildable {
    DbConnection getSchema();
}
