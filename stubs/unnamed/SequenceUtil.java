// Stand-in for kotlin.sequences.SequencesKt under the name SequenceUtil: the SequenceBuilder stand-in under this name.
package unnamed;

public final class SequenceUtil extends SequenceBuilder {
    private SequenceUtil() {
    }
}
