/*
 * Applies one edit to a TopicTermForm and passes the updated copy to the delegate callback, with
 * kind choosing the edit. Each call builds a fresh copy from the form stored at construction, so
 * repeated calls all start from that same form rather than from the previous result. The method
 * returns UnitResult.INSTANCE after every edit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NoteEditAction implements Callback2 {
    public final int kind;
    public final Callback2 delegate;
    public final TopicTermForm state;

    public NoteEditAction(Callback2 callback2, TopicTermForm topicTermForm, int i) {
        this.kind = i;
        this.delegate = callback2;
        this.state = topicTermForm;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object unit = UnitResult.INSTANCE;
        TopicTermForm topicTermForm = this.state;
        Callback2 callback2 = this.delegate;
        switch (i) {
            case 0:
                String str = (String) obj;
                // Kind 0: the string goes through NetworkConfig.truncate with limit 200 before it
                // is copied in. A non-String argument throws ClassCastException.
                callback2.invoke(TopicTermForm.copy(topicTermForm, NetworkConfig.truncate(200, str), null, false, null, 59));
                return unit;
            case 1:
                String str2 = (String) obj;
                Iterable lines = NetworkConfig.lines(str2);
                // Kind 1: each element yielded by NetworkConfig.lines is trimmed, empty results
                // are dropped, and limitTo with 16 bounds the list that is copied in.
                ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(lines, 10));
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    arrayList.add(NetworkConfig.trim((String) it.next()).toString());
                }
                // keep only non-empty trimmed lines
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((String) next).length() > 0) {
                        arrayList2.add(next);
                    }
                }
                List list = ListHelpers.limitTo(arrayList2, 16);
                callback2.invoke(TopicTermForm.copy(topicTermForm, null, list, false, null, 55));
                return unit;
            case 2:
                ConceptReviewState conceptReviewState = (ConceptReviewState) obj;
                // Kind 2 replaces the form's ConceptReviewState with the argument.
                callback2.invoke(TopicTermForm.copy(topicTermForm, null, null, false, conceptReviewState, 31));
                return unit;
            default:
                // Any kind other than 0, 1 and 2 lands here. The argument must be a non-null
                // Boolean, because unboxing null throws NullPointerException.
                callback2.invoke(TopicTermForm.copy(topicTermForm, null, null, ((Boolean) obj).booleanValue(), null, 47));
                return unit;
        }
    }
}
