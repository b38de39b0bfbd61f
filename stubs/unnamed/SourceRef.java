// Stand-in for the source of a deferred (bring-into-view) update: it reports its current version.
package unnamed;

public interface SourceRef {
    int version();
}
