// Stand-in for the firebase components EventBus: keeps handlers by event type and hands each published event to the handlers of its exact type, on the publishing thread.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventHub implements EventSubscriber {
    private final Map<Class, List<ChangeHandler>> handlers = new LinkedHashMap<>();

    public EventHub() {
    }

    @Override
    public synchronized void subscribe(Class type, ChangeHandler handler) {
        List<ChangeHandler> list = handlers.computeIfAbsent(type, key -> new ArrayList<>());
        if (!list.contains(handler)) {
            list.add(handler);
        }
    }

    @Override
    public synchronized void unsubscribe(ChangeHandler handler) {
        for (List<ChangeHandler> list : handlers.values()) {
            list.remove(handler);
        }
    }

    public void publish(Object event) {
        List<ChangeHandler> targets;
        synchronized (this) {
            List<ChangeHandler> list = handlers.get(event.getClass());
            targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (ChangeHandler handler : targets) {
            handler.handle(event);
        }
    }
}
