// Stand-in for the message sink a BaseHandler processes into: send(what, payload) hands one action on.
package unnamed;

public interface ActionSink {
    void send(int what, Object payload);
}
