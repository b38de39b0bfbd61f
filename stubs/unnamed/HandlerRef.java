// Stand-in for a reference cell that holds a request handler (AppInitTask reads it when the task runs).
package unnamed;

public class HandlerRef {
    public Object handler;

    public HandlerRef() {
    }

    public HandlerRef(Object handler) {
        this.handler = handler;
    }
}
