package unnamed;

/**
 * A semantics block R8 merged under this name: it gives a node the text read out for it (its
 * content description), here the owner-bound label the caller holds.
 */
public final class TermsWriter {
    private TermsWriter() {
    }

    public static void deleteByOwner(TermsTransaction receiver, String text) {
        TermsHelper.setText(receiver, text);
    }
}
