package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * State of a term topic's generation job. value is the state's name on the wire. IDLE has no
 * job; PENDING has a job still running; COMPLETED and ERROR are finished (ERROR with an error
 * code).
 */
public enum TermStatus {
    IDLE("idle"),
    PENDING("pending"),
    COMPLETED("completed"),
    ERROR("error");

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final Companion COMPANION = new Companion();

    public final String value;
    // The wire value under the name the topic snapshot writer reads.
    public final String code;

    TermStatus(String value) {
        this.value = value;
        this.code = value;
    }

    /**
     * Lookup of a wire value.
     */
    public static final class Companion {
        private Companion() {
        }

        public TermStatus fromValue(Object value) {
            for (TermStatus status : values()) {
                if (status.value.equals(value)) {
                    return status;
                }
            }
            return null;
        }
    }
}
