// Stand-in for the ui DrawModifierNode contract as the pulse indicator implements it (draw, and start its pulse).
package unnamed;

public interface PulseListener {
    void draw(DrawScope drawScope);

    void startPulse();
}
