/*
 * Builds a fixed DelaySequence once at class load, and computes the slot number for the next chat
 * turn and the string id of a chat message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChatMessageUtil {
    public static final DelaySequence offsets;

    static {
        Iterable retryDelays = ArrayUtils2.listOf(new Integer[]{0, 150, 300});
        ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(retryDelays, 10));
        Iterator iterator = retryDelays.iterator();
        while (iterator.hasNext()) {
            int delayMs = ((Number) iterator.next()).intValue();
            arrayList.add(new DelayStep(delayMs));
        }
        offsets = new DelaySequence(arrayList);
    }

    public static final int computeSlot(ChatTurnProgress progress) {
        int base = progress.durableMessageCount;
        // Example: 4 durable messages give 5 when the question is already durable, and 6 when it
        // is not.
        return progress.questionAlreadyDurable ? base + 1 : base + 2;
    }

    public static final String chatMessageId(int sessionId, String uuid) {
        // Example: sessionId 7 with uuid "ab" gives chat-message-7-ab.
        return "chat-message-" + sessionId + "-" + uuid;
    }
}
