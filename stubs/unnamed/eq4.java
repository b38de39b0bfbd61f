// Stand-in for kotlinx.coroutines.ThreadContextElement under its obfuscated name eq4: the real interface under this name.
package unnamed;

public interface eq4 extends kotlinx.coroutines.ThreadContextElement<Object> {
}
