// Stand-in for the owner holder HolderWrapper keeps, under the name SourceHolder: callers only store it.
package unnamed;

public interface SourceHolder {
}
