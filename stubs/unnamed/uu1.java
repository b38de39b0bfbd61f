// Stand-in for the settings value a ChannelConfig pairs with its channel.
package unnamed;

public interface uu1 {
}
