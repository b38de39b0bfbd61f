package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The details a template editor shows for its mode: the report template used in REPORT mode,
 * the section labels and the instructions text.
 */
public final class ModeInfo {
    public final ReportTemplate template;
    public final Mode mode;
    public final Map labels;
    public final String text;

    public ModeInfo(ReportTemplate template, Mode mode, Map labels, String text) {
        this.template = template;
        this.mode = mode;
        this.labels = labels != null ? labels : Collections.emptyMap();
        this.text = text != null ? text : "";
    }

    public static ModeInfo create(ReportTemplate template, Mode mode, Map labels, String text) {
        return new ModeInfo(template, mode, labels, text);
    }

    public final boolean isReport() {
        return mode == Mode.REPORT;
    }
}
