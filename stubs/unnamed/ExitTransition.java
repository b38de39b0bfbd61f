// Stand-in for androidx.compose.animation.ExitTransition (the first commit calls it Result in one file; renamed there so it does not hide kotlin.Result from the package's Kotlin files): holds its transition data.
package unnamed;

public class ExitTransition {
    public final TransitionSpecs data;

    public ExitTransition(TransitionSpecs data) {
        this.data = data;
    }
}
