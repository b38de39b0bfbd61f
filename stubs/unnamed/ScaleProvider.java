// Stand-in for a ui scale interface (scaleX / scaleY factors).
package unnamed;

public interface ScaleProvider {
    float getScaleX();

    float getScaleY();
}
