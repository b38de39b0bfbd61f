/*
 * Callback that puts an edited form in place of the form at a fixed index in segmentsState. It
 * then rewrites each mapping in speakerState whose source language and text matched the old form,
 * so those mappings carry the new spelling.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class UpdateTranscriptSegment implements Callback2 {
    public final int index;
    public final ValueState segmentsState;
    public final ValueState speakerState;

    public UpdateTranscriptSegment(int i, ValueState valueState, ValueState valueState2) {
        this.index = i;
        this.segmentsState = valueState;
        this.speakerState = valueState2;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        TopicTermForm topicTermForm = (TopicTermForm) obj;
        topicTermForm.getClass();
        ValueState valueState = this.segmentsState;
        // The old form is read before replacement so its language and spelling can be matched
        // below. The index must be in range, or get throws IndexOutOfBoundsException.
        TopicTermForm topicTermForm2 = (TopicTermForm) ((List) valueState.getValue()).get(this.index);
        // A fresh list is set rather than mutating the current one, so state observers see a new
        // value.
        ArrayList updatedForms = ListExtensions.toMutableList((List) valueState.getValue());
        updatedForms.set(this.index, topicTermForm);
        valueState.setValue(updatedForms);
        ValueState valueState2 = this.speakerState;
        Iterable iterable = (List) valueState2.getValue();
        // Presizes the result to the source's size when it is known, or to 10 otherwise.
        ArrayList arrayList = new ArrayList(IterableExtensions.collectionSizeOrDefault(iterable, 10));
        for (Object obj2 : iterable) {
            TopicTermMapping topicTermMapping = (TopicTermMapping) obj2;
            // Mappings that pointed at the old entry follow the edited text.
            if (topicTermMapping.sourceLanguage.equals(topicTermForm2.language) && topicTermMapping.sourceText.equals(topicTermForm2.spelling)) {
                topicTermMapping = TopicTermMapping.copy(topicTermMapping, topicTermForm.spelling, null, null, 59);
            }
            arrayList.add(topicTermMapping);
        }
        valueState2.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
