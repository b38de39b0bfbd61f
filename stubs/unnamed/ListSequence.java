// Stand-in for the kotlin.sequences.Sequence that CollectionsKt.asSequence returns, under the name ListSequence.
package unnamed;

public interface ListSequence<T> extends ItemSequence<T> {
}
