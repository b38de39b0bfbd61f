// Stand-in for the kotlin.sequences.Sequence of matches that kotlin.text.Regex.findAll returns, under the name MatchSequence.
package unnamed;

public interface MatchSequence<T> extends ItemSequence<T> {
}
