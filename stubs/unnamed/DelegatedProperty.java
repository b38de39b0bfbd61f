// Stand-in for kotlin.reflect.KProperty (metadata of a delegated property) under the name DelegatedProperty: the real interface.
package unnamed;

public interface DelegatedProperty extends kotlin.reflect.KProperty {
}
