/*
 * Callback bound to one request id that stores the returned string, paired with that id, into the
 * owner's requestSlot.
 */
package unnamed;

public final class StateUpdater implements Callback2 {
    public final AutoVoiceSession owner;
    public final int requestId;

    public StateUpdater(AutoVoiceSession recordingSession, int requestId) {
        this.owner = recordingSession;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object object) {
        AutoVoiceSession owner = this.owner;
        int requestId = this.requestId;
        String text = (String) object;
        RequestSlot slot = owner.requestSlot;
        // The check and the write share slot.lock, so a concurrent change of currentId cannot slip
        // between them.
        synchronized (slot.lock) {
            // Only keep the result if no newer request has started in the meantime.
            if (slot.currentId == requestId) {
                slot.result = new RequestResult(requestId, text);
            }
        }
        return UnitValue.INSTANCE;
    }
}
