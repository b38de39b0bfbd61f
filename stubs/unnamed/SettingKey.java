// Stand-in for kotlin.reflect.KProperty (metadata of a delegated property) under the name SettingKey: the same type as DelegatedProperty.
package unnamed;

public interface SettingKey extends DelegatedProperty {
}
