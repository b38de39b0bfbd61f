// Stand-in for kotlinx.coroutines' internal Waiter (a coroutine waiting in a channel) under its obfuscated name.
package unnamed;

public interface Waiter {
}
