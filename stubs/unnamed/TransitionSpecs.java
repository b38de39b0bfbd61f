// Stand-in for androidx.compose.animation TransitionData under the name its callers use: the animation part an enter or exit transition carries.
package unnamed;

public final class TransitionSpecs {
    public final AnimationPart part;

    public TransitionSpecs(AnimationPart part) {
        this.part = part;
    }
}
