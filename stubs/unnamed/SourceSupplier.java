// Stand-in for a Compose offset provider under the name SourceSupplier: get() gives the current Offset, packed into a long.
package unnamed;

public interface SourceSupplier {
    long get();
}
