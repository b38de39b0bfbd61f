package unnamed;

/** A key that SettingsScreens subclasses look values up by (shouldHandle, resolveValue). */
public interface LookupKey {
}
