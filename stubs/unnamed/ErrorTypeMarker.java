// Stand-in for kotlin-reflect's ErrorScope marker (ErrorTypeMarker): a scope that stands for an unresolved type.
package unnamed;

public interface ErrorTypeMarker {
}
