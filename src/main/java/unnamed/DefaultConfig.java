/*
 * Holds one shared ConfigValues instance whose limit is set to -1.
 */
package unnamed;

public abstract class DefaultConfig
{
    public static final ConfigValues defaultConfig;

    static
    {
        ConfigValues config = new ConfigValues();
        config.limit = -1;
        defaultConfig = config;
    }
}
