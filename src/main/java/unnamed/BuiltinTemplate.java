package unnamed;

/** A built-in note template as Settings lists it: its id (MeetingTemplates), its title's string and its instructions. */
public final class BuiltinTemplate {
    public final String id;
    public final int titleRes;
    public final String body;

    public BuiltinTemplate(String id, int titleRes, String body) {
        this.id = id;
        this.titleRes = titleRes;
        this.body = body;
    }
}
