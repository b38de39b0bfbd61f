// Stand-in for the source an ObserverRegistry watches, under the name ObservedSource: callers only store it.
package unnamed;

public interface ObservedSource {
}
