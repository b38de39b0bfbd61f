// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its R8 name: Modifier.graphicsLayer(block)
// appends a layer element that keeps its block (the stand-in draws nothing, so the block is not run).
package androidx.compose.ui.graphics;

import unnamed.Modifier;
import unnamed.ModifierElement;
import unnamed.vy2;

public final class a {
    private a() {
    }

    /** BlockGraphicsLayerElement: the layer block that sets the layer's scale, alpha, ... */
    public static final class LayerElement extends ModifierElement {
        public final kotlin.jvm.functions.Function1 block;

        public LayerElement(kotlin.jvm.functions.Function1 block) {
            this.block = block;
        }

        @Override
        public String toString() {
            return "graphicsLayer";
        }
    }

    /** Modifier.graphicsLayer(block). */
    public static vy2 a(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.k(new LayerElement(block));
    }
}
