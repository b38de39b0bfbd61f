// Stand-in for androidx.compose.animation.EnterTransition under the name its callers use: holds its transition data.
package unnamed;

public class Result3 {
    public final TransitionSpecs data;

    public Result3(TransitionSpecs data) {
        this.data = data;
    }
}
