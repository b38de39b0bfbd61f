// Stand-in for kotlin.sequences.SequencesKt under the name Sequences: the SequenceBuilder stand-in under this name.
package unnamed;

public final class Sequences extends SequenceBuilder {
    private Sequences() {
    }
}
