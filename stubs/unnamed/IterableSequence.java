// Stand-in for kotlin.sequences.Sequence under the name IterableSequence: the real interface (through ItemSequence), iterator() kept.
package unnamed;

public interface IterableSequence<T> extends ItemSequence<T> {
}
