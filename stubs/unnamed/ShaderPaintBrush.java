// Stand-in for the graphics ShaderBrush: a brush that paints with an android.graphics.Shader.
package unnamed;

import android.graphics.Shader;

public class ShaderPaintBrush extends Payload {
    public final Shader shader;

    public ShaderPaintBrush(Shader shader) {
        this.shader = shader;
    }
}
