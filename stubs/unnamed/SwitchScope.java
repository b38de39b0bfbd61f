// Stand-in for the transform of a flow combine (a suspend function of two values, as kotlin.jvm.functions.Function3) under its obfuscated name SwitchScope: ComposeLambda (the real interface) under this name.
package unnamed;

public interface SwitchScope extends ComposeLambda {
}
