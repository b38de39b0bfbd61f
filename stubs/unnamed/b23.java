// Stand-in for the channel a ChannelConfig pairs with its settings.
package unnamed;

public interface b23 {
}
