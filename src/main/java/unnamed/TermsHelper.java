package unnamed;

/**
 * Setters for the common accessibility properties: the text read out for a node, its role and
 * its state description.
 */
public final class TermsHelper {
    public static final ValueKey CONTENT_DESCRIPTION = new ValueKey("ContentDescription");
    public static final ValueKey ROLE = new ValueKey("Role");
    public static final ValueKey STATE_DESCRIPTION = new ValueKey("StateDescription");

    private TermsHelper() {
    }

    public static void setText(TermsTransaction receiver, String text) {
        receiver.set(CONTENT_DESCRIPTION, text);
    }

    // Roles are numbered as accessibility services know them; 0 is a button.
    public static void setRevision(TermsTransaction receiver, int role) {
        receiver.set(ROLE, role);
    }

    public static void setNote(TermsTransaction receiver, String description) {
        receiver.set(STATE_DESCRIPTION, description);
    }
}
