package unnamed;

import java.util.List;

/**
 * How a template writes one report section: its kind, its body format and, for a table, the
 * column ids in order (empty for text and checklist sections).
 */
public final class SectionSpec {
    public final SectionKind kind;
    public final SectionFormat format;
    public final List columns;

    public SectionSpec(SectionKind kind, SectionFormat format, List columns) {
        this.kind = kind;
        this.format = format;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionSpec)) {
            return false;
        }
        SectionSpec spec = (SectionSpec) other;
        return kind == spec.kind && format == spec.format && columns.equals(spec.columns);
    }

    @Override
    public int hashCode() {
        return (kind.hashCode() * 31 + format.hashCode()) * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "SectionSpec(kind=" + kind + ", format=" + format + ", columns=" + columns + ")";
    }
}
