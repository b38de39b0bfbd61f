// Stand-in for androidx.compose.runtime.CompositionLocalMap (PersistentCompositionLocalMap / the composition context) under another name: the composer's current locals are a PersistentCompositionLocalMap, which is one of these.
package unnamed;

public interface LocalMap {
}
