/*
 * Immutable pair of a channel value and its settings value, fixed at construction.
 */
package unnamed;

public final class ChannelConfig {
    public final b23 channel;
    public final uu1 settings;

    public ChannelConfig(b23 channel, uu1 settings) {
        this.channel = channel;
        this.settings = settings;
    }
}
