// Stand-in for a mutable float state (MutableFloatState): accept writes the value, floatValue reads it.
package unnamed;

public interface Consumer2 {
    void accept(float value);

    float floatValue();
}
