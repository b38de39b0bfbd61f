// Stand-in for the graphics GraphicsLayerScope (the scale members the code sets).
package unnamed;

public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);
}
