// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name ok0: the CoroutineSingletons stand-in under this name.
package unnamed;

public final class ok0 extends CoroutineSingletons {
    private ok0() {
    }
}
