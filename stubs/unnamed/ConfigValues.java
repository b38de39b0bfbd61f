// Stand-in for a plain config value object; DefaultConfig's shared instance sets limit to -1.
package unnamed;

public class ConfigValues {
    public int limit;
}
