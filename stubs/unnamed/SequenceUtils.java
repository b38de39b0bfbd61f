// Stand-in for kotlin.sequences.SequencesKt under the name SequenceUtils: the SequenceBuilder stand-in under this name.
package unnamed;

public final class SequenceUtils extends SequenceBuilder {
    private SequenceUtils() {
    }
}
