package unnamed;

/** The request limits in force: keys of at most 64 characters and text values of at most 200. */
public final class RequestSettingsHolder {
    public static final RequestSettings CURRENT = new RequestSettings(64, 200);

    private RequestSettingsHolder() {
    }
}
