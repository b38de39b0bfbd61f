package unnamed;

/**
 * Formats one piece of a report section around a fallback text: 23 a line of a Markdown note
 * (a bare list marker gets the fallback), 24 a table cell (a blank cell gets the fallback, any
 * other is escaped for the table).
 */
public final class StringArgLambda implements Callback2 {
    public final String fallback;
    public final int id;

    public StringArgLambda(String fallback, int id) {
        this.fallback = fallback;
        this.id = id;
    }

    @Override
    public Object invoke(Object argument) {
        String text = argument == null ? "" : argument.toString();
        switch (id) {
            case 23: {
                String trimmed = text.trim();
                if (trimmed.equals("-") || trimmed.equals("*") || trimmed.equals("- [ ]") || trimmed.equals("- [x]")) {
                    return trimmed + " " + fallback;
                }
                return text;
            }
            case 24:
                return text.trim().isEmpty() ? fallback : ReportTemplates.escapeTableCell(text);
            default:
                throw new IllegalStateException("no function " + id);
        }
    }
}
