// Stand-in for the change event AppActions (act 0) hands to a coroutine on the app scope.
package unnamed;

public interface ChangeEvent {
}
