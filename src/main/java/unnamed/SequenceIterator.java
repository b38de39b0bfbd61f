/*
 * Lazily walks a source sequence in one of three modes, fixed by the constructor. Kind 0 yields
 * elements whose predicate result equals sendWhen, and kind 1 flattens each element into an inner
 * iterator and yields its items. Kind 2 yields elements until the first one its callback rejects.
 * hasNext fetches ahead and next hands the item out, the two sharing pending and state. For kinds
 * 0 and 2, state -1 means not yet fetched, 0 exhausted and 1 ready; for kind 1, 0 means fetch
 * again, 1 ready and 2 finished.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, ListIteratorMarker {
    public final int kind;
    /**
     * Holds the buffered element for kinds 0 and 2, but the current inner iterator for kind 1.
     */
    public Object pending;
    public int state;
    public final ItemSequence source;
    public final Iterator iterator;

    public SequenceIterator(TransformSequence transformSequence) {
        this.kind = 2;
        this.source = transformSequence;
        this.iterator = ((ItemSequence) transformSequence.sequence).iterator();
        this.state = -1;
    }

    /**
     * Pulls from the source until an element's predicate result matches sendWhen, then buffers it
     * with state 1; running out sets state 0. With predicate isEven and sendWhen false, the source
     * 2, 4, 5 skips 2 and 4 and buffers 5.
     */
    public final void advanceFiltered() {
        FilteredSequence filteredSequence = (FilteredSequence) this.source;
        while (true) {
            Iterator it = this.iterator;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Boolean) filteredSequence.predicate.invoke(next)).booleanValue() == filteredSequence.sendWhen) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Reads exactly one element: a true callback buffers it, while a false result or an empty
     * source sets state 0 and ends the iteration for good, even if later elements would pass. For
     * 1, 2, 5, 3 with the callback x < 4, the items are 1 and 2.
     */
    public final void advanceMatching() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) ((Callback2) ((TransformSequence) this.source).transform).invoke(next)).booleanValue()) {
                this.state = 1;
                this.pending = next;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Keeps the current inner iterator while it has items. Otherwise it maps outer elements one by
     * one through transform and then iteratorFunction, skipping any that give an empty iterator.
     * Running out of outer elements sets state 2 and drops the inner iterator, so later calls
     * answer without touching the source.
     */
    public final boolean advanceFlatMapped() {
        Iterator it = (Iterator) this.pending;
        if (it != null && it.hasNext()) {
            this.state = 1;
            return true;
        }
        while (true) {
            Iterator it2 = this.iterator;
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            FlatMappedSequence flatMappedSequence = (FlatMappedSequence) this.source;
            Iterator it3 = (Iterator) flatMappedSequence.iteratorFunction.invoke(flatMappedSequence.transform.invoke(next));
            if (it3.hasNext()) {
                this.pending = it3;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        this.pending = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        // Kinds 0 and 2 fetch only from state -1, so repeated hasNext calls consume no extra
        // elements.
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    advanceFiltered();
                }
                return this.state == 1;
            case 1:
                int i = this.state;
                if (i == 1) {
                    return true;
                }
                if (i == 2) {
                    return false;
                }
                return advanceFlatMapped();
            default:
                if (this.state == -1) {
                    advanceMatching();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    advanceFiltered();
                }
                // An exhausted source is reported through Logger2.throwNoSuchElement. Otherwise
                // the buffered item is handed out and state returns to -1, so the next call
                // fetches again.
                if (this.state == 0) {
                    Logger2.throwNoSuchElement();
                    return null;
                }
                Object obj = this.pending;
                this.pending = null;
                this.state = -1;
                return obj;
            case 1:
                int i = this.state;
                if (i == 2) {
                    Logger2.throwNoSuchElement();
                    return null;
                }
                // State 0 means the last inner item was taken or nothing has been fetched yet, so
                // the iterator must advance first; resetting to 0 afterwards makes the next call
                // recheck the inner iterator.
                if (i == 0 && !advanceFlatMapped()) {
                    Logger2.throwNoSuchElement();
                    return null;
                }
                this.state = 0;
                Iterator it2 = (Iterator) this.pending;
                return it2.next();
            default:
                if (this.state == -1) {
                    advanceMatching();
                }
                if (this.state == 0) {
                    Logger2.throwNoSuchElement();
                    return null;
                }
                Object obj2 = this.pending;
                this.pending = null;
                this.state = -1;
                return obj2;
        }
    }

    /**
     * Every kind refuses removal with UnsupportedOperationException.
     */
    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * No state is set here, so it starts at 0, which for this kind runs advanceFlatMapped on the
     * first hasNext or next.
     */
    public SequenceIterator(FlatMappedSequence flatMappedSequence) {
        this.kind = 1;
        this.source = flatMappedSequence;
        this.iterator = flatMappedSequence.sequence.iterator();
    }

    public SequenceIterator(FilteredSequence filteredSequence) {
        this.kind = 0;
        this.source = filteredSequence;
        this.iterator = filteredSequence.sequence.iterator();
        this.state = -1;
    }
}
