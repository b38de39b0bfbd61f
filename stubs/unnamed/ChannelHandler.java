// Stand-in for a channel close handler (Function1<Throwable?, Unit>, as given to invokeOnClose) under its obfuscated name ChannelHandler: the real interface, invoke kept.
package unnamed;

public interface ChannelHandler extends kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
}
