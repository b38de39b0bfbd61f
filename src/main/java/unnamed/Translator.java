package unnamed;

/**
 * The speaker names of a transcript: a raw speaker id (as the engine labelled it) to the name the
 * user gave that speaker, or null where the speaker has no name.
 */
public interface Translator {
    String translate(String speakerRaw);
}
