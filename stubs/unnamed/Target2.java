// Stand-in for the after-frame block ZeroingAnimator runs after each frame (a kotlin () -> Unit), under the name Target2.
package unnamed;

public interface Target2 extends kotlin.jvm.functions.Function0 {
}
