// Stand-in for kotlin.sequences.Sequence under the name IteratorSequence: the real interface (through ItemSequence), iterator() kept.
package unnamed;

public interface IteratorSequence<T> extends ItemSequence<T> {
}
