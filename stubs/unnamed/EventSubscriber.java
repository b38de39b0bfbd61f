// Stand-in for the firebase components Subscriber: handlers subscribe to events by type and may unsubscribe.
package unnamed;

public interface EventSubscriber {
    void subscribe(Class type, ChangeHandler handler);

    /** Removes the handler from every type it subscribed to. */
    void unsubscribe(ChangeHandler handler);
}
