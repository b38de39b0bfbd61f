// Stand-in for an enter/exit transition part (fade, slide, scale, ...) that carries its animation spec.
package unnamed;

public class AnimationPart {
    public final FiniteSpec spec;

    public AnimationPart(FiniteSpec spec) {
        this.spec = spec;
    }
}
