/*
 * Action that, when processed, sends code 8 with a null payload to the given sink.
 */
package unnamed;

public final class ResetAction extends BaseHandler {
    @Override
    public final void process(ActionSink actionSink) {
        actionSink.send(8, null);
    }
}
