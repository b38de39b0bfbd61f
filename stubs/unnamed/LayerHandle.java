// Stand-in for the graphics GraphicsLayer handle that a layer implementation records into (type only here).
package unnamed;

public class LayerHandle {
}
