// Stand-in for androidx.compose.runtime.collection.MutableVector under another name: an ObjectVector.
package unnamed;

public class ObserverList extends ObjectVector {
    public ObserverList(Object[] content) {
        super(content);
    }
}
