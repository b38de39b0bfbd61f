// Stand-in for the callback an ObserverRegistry notifies, under the name ObserverCallback: callers only store it.
package unnamed;

public interface ObserverCallback {
}
