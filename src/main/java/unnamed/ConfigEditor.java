package unnamed;

/**
 * Where an edited session config goes: the settings screen's save callback, handed the config
 * rebuilt from the screen's current values (submit is invoke).
 */
public interface ConfigEditor extends Callback2 {
}
