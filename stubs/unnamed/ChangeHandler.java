// Stand-in for the firebase components EventHandler: told of each published event of the type it subscribed to.
package unnamed;

public interface ChangeHandler {
    void handle(Object event);
}
