// Stand-in for kotlinx.coroutines.channels.ChannelIterator over a channel, under the name ChannelItemIterator: the channel's own iterator.
package unnamed

import kotlinx.coroutines.channels.ChannelIterator

class ChannelItemIterator(channel: EventChannel) : ChannelIterator<Any?> by channel.iterator()
