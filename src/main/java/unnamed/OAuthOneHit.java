package unnamed;

import android.net.Uri;

/**
 * The browser's answer to the OAuth sign-in in progress, taken once. MainActivity hands it the
 * https://links.example/oauth#code=..&state=.. return (or #error=..&state=..) while holding this
 * object's monitor; the sign-in flow reads answer and takes it for its own state, so an answer
 * is used at most once and never for another attempt.
 */
public final class OAuthOneHit {
    /** A browser answer: a code for state, or a failure for state (code null). */
    public static final class Answer {
        public final String code;
        public final String state;
        public final boolean failed;

        public Answer(String code, String state, boolean failed) {
            this.code = code;
            this.state = state;
            this.failed = failed;
        }

        @Override
        public String toString() {
            return failed ? "Answer(failed, state=" + state + ")" : "Answer(code, state=" + state + ")";
        }
    }

    /** The latest answer not yet taken, or null. */
    public final AtomicStateRef answer = StateFlows.newStateFlow(null);

    /**
     * The parameter name from the fragment (read as a query), else from the link's own query:
     * trimmed, and null when absent or blank.
     */
    public static String readParam(Uri fragment, Uri data, String name) {
        String value = null;
        if (fragment != null) {
            value = fragment.getQueryParameter(name);
        }
        if (value == null && data != null && data.isHierarchical()) {
            value = data.getQueryParameter(name);
        }
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The provider returned a code for state; it replaces any answer not taken. */
    public synchronized void complete(String code, String state) {
        answer.setValue(new Answer(code, state, false));
    }

    /** The provider refused or failed the attempt with state. */
    public synchronized void fail(String state) {
        answer.setValue(new Answer(null, state, true));
    }

    /** Takes the answer for state, once; null when there is none for it. */
    public synchronized Answer take(String state) {
        Answer current = (Answer) answer.getValue();
        if (current == null || state == null || !state.equals(current.state)) {
            return null;
        }
        answer.setValue(null);
        return current;
    }
}
