// Stand-in for kotlin.coroutines.Continuation under its obfuscated name aj0: the real interface under this name.
package unnamed;

public interface aj0 extends kotlin.coroutines.Continuation<Object> {
}
