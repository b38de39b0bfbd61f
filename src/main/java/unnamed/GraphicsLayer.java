/*
 * Declares the operations of a drawable layer: transform properties such as scale, rotation,
 * translation, pivot, camera distance and elevation, plus alpha, size and position, clipping and
 * outline, blend mode and compositing strategy. It also covers recording a draw block into a
 * display list, drawing onto a canvas, discarding that list and releasing the layer.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    /**
     * As an interface field this is implicitly static and final, shared by every implementer.
     */
    DrawLambdas DEFAULT_DRAW_BLOCK = DrawLambdas.DEFAULT;

    /**
     * Implementers clip to bounds unless they override this default.
     */
    default boolean clipToBounds() {
        return true;
    }

    void setPivotOffset(long offset);

    Matrix getMatrix();

    void setSize(int width, int height, long size);

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getCameraDistance();

    int getCompositingStrategy();

    void setPosition(long position);

    long getLayerId();

    float getAlpha();

    void discardDisplayList();

    void setAlpha(float value);

    void invalidate();

    float getElevation();

    void setScaleX(float value);

    void prepareLayer();

    void setScaleY(float value);

    void release();

    void resetPivot();

    void setElevation(float value);

    void setRotationZ(float value);

    void setCameraDistance(float distance);

    float getScaleX();

    long getLayerSize();

    void setClip(long clip);

    void setOutline(Outline outline, long size);

    float getScaleY();

    float getTranslationX();

    void draw(DrawCanvas canvas);

    void setClipToOutline(boolean clip);

    int getBlendMode();

    float getTranslationY();

    void record(Density density, LayoutDirection layoutDirection, LayerHandle layer, DrawCallback block);

    void setBlendMode(int mode);
}
