// Stand-in for a ui width/height source interface.
package unnamed;

public interface MetricsSource {
    float getWidth();

    float getHeight();
}
