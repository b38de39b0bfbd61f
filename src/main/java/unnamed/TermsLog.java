package unnamed;

/**
 * The semantics of a term row: record(receiver, text) sets the text read out for the node (its
 * content description).
 */
public final class TermsLog {
    private TermsLog() {
    }

    public static void record(TermsTransaction receiver, String text) {
        TermsHelper.setText(receiver, text);
    }
}
