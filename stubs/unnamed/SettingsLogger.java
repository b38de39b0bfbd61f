// Stand-in for kotlin-reflect's DeserializationConfiguration slot of DeserializationComponents (SettingsLogger).
package unnamed;

public interface SettingsLogger {
}
